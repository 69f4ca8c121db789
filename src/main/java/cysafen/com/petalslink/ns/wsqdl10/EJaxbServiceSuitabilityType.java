package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both lists hold the same element type and are told apart only by their XML element names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceSuitabilityType", propOrder = {
    "bizSuitability",
    "useConvenience"
})
public class EJaxbServiceSuitabilityType extends AbstractJaxbModelObject {

    // Optional and repeatable; a null or empty list writes no BizSuitability elements.
    @XmlElement(name = "BizSuitability")
    protected List<EJaxbUserAppraisalType> bizSuitability;
    @XmlElement(name = "UseConvenience")
    protected List<EJaxbUserAppraisalType> useConvenience;

    /**
     * Gets the value of the bizSuitability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bizSuitability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBizSuitability().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbUserAppraisalType }
     * 
     * 
     */
    public List<EJaxbUserAppraisalType> getBizSuitability() {
        // Lazily created so an add works on a new object; the list is live.
        if (bizSuitability == null) {
            bizSuitability = new ArrayList<EJaxbUserAppraisalType>();
        }
        return this.bizSuitability;
    }

    /**
     * Returns true if bizSuitability is set.
     * 
     */
    public boolean isSetBizSuitability() {
        // An empty list counts as unset.
        return ((this.bizSuitability!= null)&&(!this.bizSuitability.isEmpty()));
    }

    /**
     * Unsets the bizSuitability property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetBizSuitability() {
        // Drops the list; earlier references no longer reach this object.
        this.bizSuitability = null;
    }

    /**
     * Gets the value of the useConvenience property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the useConvenience property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUseConvenience().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbUserAppraisalType }
     * 
     * 
     */
    public List<EJaxbUserAppraisalType> getUseConvenience() {
        // Independent of bizSuitability; the same appraisal object may be placed in both lists.
        if (useConvenience == null) {
            useConvenience = new ArrayList<EJaxbUserAppraisalType>();
        }
        return this.useConvenience;
    }

    /**
     * Returns true if useConvenience is set.
     * 
     */
    public boolean isSetUseConvenience() {
        // False for a null or empty list.
        return ((this.useConvenience!= null)&&(!this.useConvenience.isEmpty()));
    }

    /**
     * Unsets the useConvenience property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetUseConvenience() {
        // Resets only this list; bizSuitability is left unchanged.
        this.useConvenience = null;
    }

}
