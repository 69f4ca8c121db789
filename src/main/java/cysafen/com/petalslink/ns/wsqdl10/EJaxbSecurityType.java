package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, so XML element names and order come from the annotations here,
 * not from the getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecurityType", propOrder = {
    "property"
})
public class EJaxbSecurityType extends AbstractJaxbModelObject {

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
        // Lazy creation means a caller can always add to the list without a null check, even on an
        // object built by hand.
        if (property == null) {
            property = new ArrayList<EJaxbPropertyType>();
        }
        return this.property;
    }

    /**
     * Returns true if property is set.
     * 
     */
    public boolean isSetProperty() {
        // An empty list counts as unset, so getProperty alone never makes this return true.
        return ((this.property!= null)&&(!this.property.isEmpty()));
    }

    /**
     * Unsets the property property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetProperty() {
        // Dropping the reference detaches any list a caller still holds; later changes to it no
        // longer reach this object.
        this.property = null;
    }

}
