package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type contains 3 factor lists - security, interoperability, and managebility.
 * 
* <p>Java class for EvalFactorType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="EvalFactorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Security" type="SecurityType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Interoperability" type="InteroperabilityType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Manageability" type="ManagebilityType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvalFactorType", propOrder = {
    "security",
    "interoperability",
    "manageability"
})
public class EJaxbEvalFactorType extends AbstractJaxbModelObject {

    // Three independent lists. On output every Security item comes before any Interoperability
    // item, which comes before any Manageability item, so interleaving is not kept.
    @XmlElement(name = "Security")
    protected List<EJaxbSecurityType> security;
    @XmlElement(name = "Interoperability")
    protected List<EJaxbInteroperabilityType> interoperability;
    // The XML element name Manageability comes from this annotation. The item class keeps the
    // spelling EJaxbManagebilityType, so do not align one with the other.
    @XmlElement(name = "Manageability")
    protected List<EJaxbManagebilityType> manageability;

    /**
     * Gets the value of the security property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the security property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSecurity().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbSecurityType }
     * 
     * 
     */
    public List<EJaxbSecurityType> getSecurity() {
        // The list is created lazily. It stays null when no Security elements were read and this
        // getter was never called.
        if (security == null) {
            security = new ArrayList<EJaxbSecurityType>();
        }
        return this.security;
    }

    /**
     * Returns true if the value of 'security' property is set.
     * 
     */
    public boolean isSetSecurity() {
        // An empty list counts as unset. Both states write no Security elements.
        return ((this.security!= null)&&(!this.security.isEmpty()));
    }

    /**
     * Unset the value of 'security' property.
     * 
     */
    public void unsetSecurity() {
        // Earlier references returned by getSecurity() become detached. The next call hands out a
        // new empty list.
        this.security = null;
    }

    /**
     * Gets the value of the interoperability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the interoperability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInteroperability().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbInteroperabilityType }
     * 
     * 
     */
    public List<EJaxbInteroperabilityType> getInteroperability() {
        if (interoperability == null) {
            interoperability = new ArrayList<EJaxbInteroperabilityType>();
        }
        return this.interoperability;
    }

    /**
     * Returns true if the value of 'interoperability' property is set.
     * 
     */
    public boolean isSetInteroperability() {
        // Empty and null are treated alike: no Interoperability elements.
        return ((this.interoperability!= null)&&(!this.interoperability.isEmpty()));
    }

    /**
     * Unset the value of 'interoperability' property.
     * 
     */
    public void unsetInteroperability() {
        this.interoperability = null;
    }

    /**
     * Gets the value of the manageability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the manageability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getManageability().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbManagebilityType }
     * 
     * 
     */
    public List<EJaxbManagebilityType> getManageability() {
        if (manageability == null) {
            manageability = new ArrayList<EJaxbManagebilityType>();
        }
        return this.manageability;
    }

    /**
     * Returns true if the value of 'manageability' property is set.
     * 
     */
    public boolean isSetManageability() {
        // Empty and null are treated alike: no Manageability elements.
        return ((this.manageability!= null)&&(!this.manageability.isEmpty()));
    }

    /**
     * Unset the value of 'manageability' property.
     * 
     */
    public void unsetManageability() {
        this.manageability = null;
    }

}
