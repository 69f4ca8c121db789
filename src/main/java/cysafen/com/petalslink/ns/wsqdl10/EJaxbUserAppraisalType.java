package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * WSUser and Appraisals are elements, while bizDomain is an attribute and so is not in propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserAppraisalType", propOrder = {
    "wsUser",
    "appraisals"
})
public class EJaxbUserAppraisalType extends AbstractJaxbModelObject {

    // Required by the schema, but nothing here enforces it; a null value is simply not written.
    @XmlElement(name = "WSUser", required = true)
    protected EJaxbAssociatesType wsUser;
    @XmlElement(name = "Appraisals", required = true)
    protected EJaxbAppraisalsType appraisals;
    // An optional attribute; null leaves it out of the XML.
    @XmlAttribute(name = "bizDomain")
    protected String bizDomain;

    /**
     * Obtient la valeur de la propriété wsUser.
     * 
     * @return
     *     possible object is
     *     {@link EJaxbAssociatesType }
     *     
     */
    public EJaxbAssociatesType getWSUser() {
        return wsUser;
    }

    /**
     * Définit la valeur de la propriété wsUser.
     * 
     * @param value
     *     allowed object is
     *     {@link EJaxbAssociatesType }
     *     
     */
    public void setWSUser(EJaxbAssociatesType value) {
        this.wsUser = value;
    }

    /**
     * Returns true if wSUser is set.
     * 
     */
    public boolean isSetWSUser() {
        // Null is the only unset state for this reference.
        return (this.wsUser!= null);
    }

    /**
     * Obtient la valeur de la propriété appraisals.
     * 
     * @return
     *     possible object is
     *     {@link EJaxbAppraisalsType }
     *     
     */
    public EJaxbAppraisalsType getAppraisals() {
        return appraisals;
    }

    /**
     * Définit la valeur de la propriété appraisals.
     * 
     * @param value
     *     allowed object is
     *     {@link EJaxbAppraisalsType }
     *     
     */
    public void setAppraisals(EJaxbAppraisalsType value) {
        this.appraisals = value;
    }

    /**
     * Returns true if appraisals is set.
     * 
     */
    public boolean isSetAppraisals() {
        // Checks only for a reference; the contents of the appraisals object are not inspected.
        return (this.appraisals!= null);
    }

    /**
     * Obtient la valeur de la propriété bizDomain.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBizDomain() {
        return bizDomain;
    }

    /**
     * Définit la valeur de la propriété bizDomain.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBizDomain(String value) {
        this.bizDomain = value;
    }

    /**
     * Returns true if bizDomain is set.
     * 
     */
    public boolean isSetBizDomain() {
        // An empty string still counts as set.
        return (this.bizDomain!= null);
    }

}
