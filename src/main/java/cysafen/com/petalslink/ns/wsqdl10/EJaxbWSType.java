package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts portURL before QualityFactor; portURL has no explicit name, so the field name is
 * used as the XML name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WSType", propOrder = {
    "portURL",
    "qualityFactor"
})
public class EJaxbWSType extends AbstractJaxbModelObject {

    // Renaming this field would change the XML element name, because no name is given in the
    // annotation.
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String portURL;
    @XmlElement(name = "QualityFactor", required = true)
    protected EJaxbQualityFactorType qualityFactor;

    /**
     * Obtient la valeur de la propriété portURL.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPortURL() {
        return portURL;
    }

    /**
     * Définit la valeur de la propriété portURL.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPortURL(String value) {
        this.portURL = value;
    }

    /**
     * Returns true if portURL is set.
     * 
     */
    public boolean isSetPortURL() {
        // Only checks for null; the string is not checked to be a valid URI.
        return (this.portURL!= null);
    }

    /**
     * Obtient la valeur de la propriété qualityFactor.
     * 
     * @return
     *     possible object is
     *     {@link EJaxbQualityFactorType }
     *     
     */
    public EJaxbQualityFactorType getQualityFactor() {
        return qualityFactor;
    }

    /**
     * Définit la valeur de la propriété qualityFactor.
     * 
     * @param value
     *     allowed object is
     *     {@link EJaxbQualityFactorType }
     *     
     */
    public void setQualityFactor(EJaxbQualityFactorType value) {
        this.qualityFactor = value;
    }

    /**
     * Returns true if qualityFactor is set.
     * 
     */
    public boolean isSetQualityFactor() {
        // Checks only that a reference is present.
        return (this.qualityFactor!= null);
    }

}
