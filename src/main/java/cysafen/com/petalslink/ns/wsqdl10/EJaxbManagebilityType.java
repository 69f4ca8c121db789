package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for ManagebilityType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="ManagebilityType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Property" type="PropertyType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ManagebilityType", propOrder = {
    "property"
})
public class EJaxbManagebilityType extends AbstractJaxbModelObject {

    // Items repeat in list order. Each PropertyType entry becomes one Property element, as in
    // EJaxbInteroperabilityType.
    @XmlElement(name = "Property")
    protected List<EJaxbPropertyType> property;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbPropertyType }
     * 
     * 
     */
    public List<EJaxbPropertyType> getProperty() {
        // The list is created lazily. It stays null when no Property elements were read and this
        // getter was never called.
        if (property == null) {
            property = new ArrayList<EJaxbPropertyType>();
        }
        return this.property;
    }

    /**
     * Returns true if the value of 'property' property is set.
     * 
     */
    public boolean isSetProperty() {
        // An empty list counts as unset.
        return ((this.property!= null)&&(!this.property.isEmpty()));
    }

    /**
     * Unset the value of 'property' property.
     * 
     */
    public void unsetProperty() {
        // Earlier references from getProperty() become detached. The next call hands out a new
        // empty list.
        this.property = null;
    }

}
