package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * The quality metrics for a reliable message service module, which represents how reliable a service, more specifically, done its part related to message communication, is for business functions.
 * </p> For example, message arrival reliability for some services.
 * <p>
 * Java class for ReliableMessageType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReliableMessageType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="Property" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReliableMessageType", propOrder = { "property" })
public class EJaxbReliableMessageType extends AbstractJaxbModelObject {

    // The only child element. Absent and empty both mean no properties.
    @XmlElement(name = "Property")
    protected List<EJaxbPropertyType> property;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EJaxbPropertyType }
     * 
     * 
     */
    public List<EJaxbPropertyType> getProperty() {
        // Created on first access so callers can add to it. A read leaves an empty, non-null list
        // behind.
        if (this.property == null) {
            this.property = new ArrayList<EJaxbPropertyType>();
        }
        return this.property;
    }

    /**
     * Returns true if property is set.
     */
    public boolean isSetProperty() {
        // Null and empty both report false.
        return (this.property != null) && !this.property.isEmpty();
    }

    // Detaches the list. Earlier references no longer affect this object, and the next getProperty
    // call returns a new empty list.
    public void unsetProperty() {
        this.property = null;
    }

}
