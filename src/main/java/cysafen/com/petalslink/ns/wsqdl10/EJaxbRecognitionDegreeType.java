package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Java class for RecognitionDegreeType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RecognitionDegreeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Appraisals">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element ref="Appraisal"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="bizDomain" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecognitionDegreeType", propOrder = { "appraisals" })
public class EJaxbRecognitionDegreeType extends AbstractJaxbModelObject {

    // Appraisals is a wrapper around exactly one Appraisal, so reaching it takes
    // getAppraisals().getAppraisal(). Either step can return null, because neither setter rejects
    // it.
    @XmlElement(name = "Appraisals", required = true)
    protected Appraisals appraisals;

    // Optional attribute with schema type anySimpleType, held as a String. It is outside
    // propOrder.
    @XmlAttribute(name = "bizDomain")
    protected String bizDomain;

    /**
     * Gets the value of the appraisals property.
     * 
     * @return possible object is {@link Appraisals }
     * 
     */
    public Appraisals getAppraisals() {
        return this.appraisals;
    }

    /**
     * Sets the value of the appraisals property.
     * 
     * @param value
     *            allowed object is {@link Appraisals }
     * 
     */
    public void setAppraisals(final Appraisals value) {
        this.appraisals = value;
    }

    /**
     * Returns true if appraisals is set.
     */
    public boolean isSetAppraisals() {
        return this.appraisals != null;
    }

    /**
     * Gets the value of the bizDomain property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBizDomain() {
        return this.bizDomain;
    }

    /**
     * Sets the value of the bizDomain property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setBizDomain(final String value) {
        this.bizDomain = value;
    }

    /**
     * Returns true if bizDomain is set.
     */
    public boolean isSetBizDomain() {
        return this.bizDomain != null;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="Appraisal"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "appraisal" })
    public static class Appraisals extends AbstractJaxbModelObject {

        // This nested Appraisals is a separate class from the one in EJaxbReputationDegreeType
        // despite the same shape. An instance of one cannot be passed to the other's setter.
        @XmlElement(name = "Appraisal", required = true)
        protected EJaxbEvalDegreeType appraisal;

        /**
         * Gets the value of the appraisal property.
         * 
         * @return possible object is {@link EJaxbEvalDegreeType }
         * 
         */
        public EJaxbEvalDegreeType getAppraisal() {
            return this.appraisal;
        }

        /**
         * Sets the value of the appraisal property.
         * 
         * @param value
         *            allowed object is {@link EJaxbEvalDegreeType }
         * 
         */
        public void setAppraisal(final EJaxbEvalDegreeType value) {
            this.appraisal = value;
        }

        /**
         * Returns true if appraisal is set.
         */
        public boolean isSetAppraisal() {
            // Only null counts as unset.
            return this.appraisal != null;
        }

    }

}
