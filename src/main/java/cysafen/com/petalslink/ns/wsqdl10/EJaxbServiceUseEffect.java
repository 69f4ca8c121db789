package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in order BizEffectiveness, ROI, UserSatisfaction; the ROI element name is
 * all capitals.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceUseEffect", propOrder = {
    "bizEffectiveness",
    "roi",
    "userSatisfaction"
})
public class EJaxbServiceUseEffect extends AbstractJaxbModelObject {

    @XmlElement(name = "BizEffectiveness")
    protected List<EJaxbUserAppraisalType> bizEffectiveness;
    // The accessors use getROI, isSetROI and unsetROI, while the field is lower-case roi.
    @XmlElement(name = "ROI")
    protected List<EJaxbROIType> roi;
    @XmlElement(name = "UserSatisfaction")
    protected List<EJaxbUserAppraisalType> userSatisfaction;

    /**
     * Gets the value of the bizEffectiveness property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bizEffectiveness property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBizEffectiveness().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbUserAppraisalType }
     * 
     * 
     */
    public List<EJaxbUserAppraisalType> getBizEffectiveness() {
        // Lazy creation; callers add to this list directly because there is no setter.
        if (bizEffectiveness == null) {
            bizEffectiveness = new ArrayList<EJaxbUserAppraisalType>();
        }
        return this.bizEffectiveness;
    }

    /**
     * Returns true if bizEffectiveness is set.
     * 
     */
    public boolean isSetBizEffectiveness() {
        // True only when at least one entry is present.
        return ((this.bizEffectiveness!= null)&&(!this.bizEffectiveness.isEmpty()));
    }

    /**
     * Unsets the bizEffectiveness property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetBizEffectiveness() {
        // Any previously returned list becomes detached.
        this.bizEffectiveness = null;
    }

    /**
     * Gets the value of the roi property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the roi property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getROI().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbROIType }
     * 
     * 
     */
    public List<EJaxbROIType> getROI() {
        // Lazily created so ROI entries can be added without a null check.
        if (roi == null) {
            roi = new ArrayList<EJaxbROIType>();
        }
        return this.roi;
    }

    /**
     * Returns true if roi is set.
     * 
     */
    public boolean isSetROI() {
        // Empty and null both read as unset.
        return ((this.roi!= null)&&(!this.roi.isEmpty()));
    }

    /**
     * Unsets the roi property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetROI() {
        // Drops the reference; the next getROI call returns a new empty list.
        this.roi = null;
    }

    /**
     * Gets the value of the userSatisfaction property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the userSatisfaction property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUserSatisfaction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbUserAppraisalType }
     * 
     * 
     */
    public List<EJaxbUserAppraisalType> getUserSatisfaction() {
        // Lazy creation, same as the other appraisal lists.
        if (userSatisfaction == null) {
            userSatisfaction = new ArrayList<EJaxbUserAppraisalType>();
        }
        return this.userSatisfaction;
    }

    /**
     * Returns true if userSatisfaction is set.
     * 
     */
    public boolean isSetUserSatisfaction() {
        // Reports content, not whether the list object exists.
        return ((this.userSatisfaction!= null)&&(!this.userSatisfaction.isEmpty()));
    }

    /**
     * Unsets the userSatisfaction property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetUserSatisfaction() {
        // Detaches only this list.
        this.userSatisfaction = null;
    }

}
