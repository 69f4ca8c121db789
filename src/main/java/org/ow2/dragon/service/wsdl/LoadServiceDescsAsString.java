package org.ow2.dragon.service.wsdl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for loadServiceDescsAsString; JAXB fills the field directly because access is by
 * field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loadServiceDescsAsString",
    propOrder = {
    "serviceId"
}
)
public class LoadServiceDescsAsString {

    // Must keep this name, since propOrder and the serviceId request element both refer to it.
    protected String serviceId;

    /**
     * Gets the value of the serviceId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceId() {
        return serviceId;
    }

    /**
     * Sets the value of the serviceId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setServiceId(String value) {
        this.serviceId = value;
    }

}
