package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Six elements are written in this order; WSDLURL and QualityFactor are required, while the rest
 * are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebServicesType", propOrder = {
    "wsdlurl",
    "category",
    "duration",
    "provider",
    "description",
    "qualityFactor"
})
@XmlSeeAlso({
    // Registers the nested subclass so JAXB knows it when binding this base type.
    EJaxbWSQDLType.WebServices.class
})
public class EJaxbWebServicesType extends AbstractJaxbModelObject {

    // Marked as anyURI in the schema, but held as a plain String with no format check.
    @XmlElement(name = "WSDLURL", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String wsdlurl;
    @XmlElement(name = "Category")
    protected String category;
    // Duration is held as plain text; it is not parsed here.
    @XmlElement(name = "Duration")
    protected String duration;
    @XmlElement(name = "Provider")
    protected String provider;
    @XmlElement(name = "Description")
    protected String description;
    // Required by the schema; the setter still accepts null, and then the element is not written.
    @XmlElement(name = "QualityFactor", required = true)
    protected EJaxbQualityFactorType qualityFactor;

    /**
     * Obtient la valeur de la propriété wsdlurl.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWSDLURL() {
        return wsdlurl;
    }

    /**
     * Définit la valeur de la propriété wsdlurl.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWSDLURL(String value) {
        this.wsdlurl = value;
    }

    /**
     * Returns true if wSDLURL is set.
     * 
     */
    public boolean isSetWSDLURL() {
        // Null is the only unset state; an empty string counts as set.
        return (this.wsdlurl!= null);
    }

    /**
     * Obtient la valeur de la propriété category.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCategory() {
        return category;
    }

    /**
     * Définit la valeur de la propriété category.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCategory(String value) {
        this.category = value;
    }

    /**
     * Returns true if category is set.
     * 
     */
    public boolean isSetCategory() {
        // Any non-null string counts as set.
        return (this.category!= null);
    }

    /**
     * Obtient la valeur de la propriété duration.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDuration() {
        return duration;
    }

    /**
     * Définit la valeur de la propriété duration.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDuration(String value) {
        this.duration = value;
    }

    /**
     * Returns true if duration is set.
     * 
     */
    public boolean isSetDuration() {
        // The text is not checked as a duration.
        return (this.duration!= null);
    }

    /**
     * Obtient la valeur de la propriété provider.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getProvider() {
        return provider;
    }

    /**
     * Définit la valeur de la propriété provider.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setProvider(String value) {
        this.provider = value;
    }

    /**
     * Returns true if provider is set.
     * 
     */
    public boolean isSetProvider() {
        return (this.provider!= null);
    }

    /**
     * Obtient la valeur de la propriété description.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Définit la valeur de la propriété description.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Returns true if description is set.
     * 
     */
    public boolean isSetDescription() {
        return (this.description!= null);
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
        // Checks only for a reference; its contents are not inspected.
        return (this.qualityFactor!= null);
    }

}
