package org.ow2.dragon.service.deployment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds a single optional element, faultStack. A null value leaves it out of the fault detail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dragonFaultDetail", propOrder = {
    "faultStack"
})
public class DragonFaultDetail {

    // Stack text as a plain string. Nothing here limits its length.
    protected String faultStack;

    /**
     * Gets the value of the faultStack property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFaultStack() {
        return faultStack;
    }

    /**
     * Sets the value of the faultStack property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFaultStack(String value) {
        this.faultStack = value;
    }

}
