package org.ow2.dragon;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.ow2.dragon.service.deployment.DragonFaultDetail;

/**
 * Fields are bound directly, not through the getters. propOrder fixes the XML order as
 * faultDetail, then message, and must list every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DragonFault", propOrder = {
    "faultDetail",
    "message"
})
public class DragonFault {

    // Required and nillable: the element is always written, as xsi:nil when the field is null,
    // rather than left out.
    @XmlElement(required = true, nillable = true)
    protected DragonFaultDetail faultDetail;
    // Same rule as faultDetail: a null message still produces a nil element.
    @XmlElement(required = true, nillable = true)
    protected String message;

    /**
     * Gets the value of the faultDetail property.
     *
     * @return
     *     possible object is
     *     {@link DragonFaultDetail }
     *
     */
    public DragonFaultDetail getFaultDetail() {
        return faultDetail;
    }

    /**
     * Sets the value of the faultDetail property.
     *
     * @param value
     *     allowed object is
     *     {@link DragonFaultDetail }
     *
     */
    public void setFaultDetail(DragonFaultDetail value) {
        this.faultDetail = value;
    }

    /**
     * Gets the value of the message property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
