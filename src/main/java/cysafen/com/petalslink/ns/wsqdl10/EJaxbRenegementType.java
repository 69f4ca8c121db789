package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * 
 * 
 * Information about renegement to be conducted when a contract for providing a WS is to be changed or terminated due to some cause before the agreed ending time.
 * </p> <p>
 * Java class for RenegementType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RenegementType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RenegementPrice">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>double">
 *                 &lt;attribute name="unit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="Contractors"/>
 *         &lt;element ref="ContractDoc"/>
 *         &lt;element name="RenegementEstimation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RenegementPayMethod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RenegementPayDuration" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="RenegementPayURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="RenegementDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RenegementType", propOrder = { "renegementPrice", "contractors", "contractDoc",
        "renegementEstimation", "renegementPayMethod", "renegementPayDuration", "renegementPayURL",
        "renegementDescription" })
public class EJaxbRenegementType extends AbstractJaxbModelObject {

    // The first three elements are required by the schema, but their setters accept null. A partly
    // built object is only detectable through the isSet methods. Output follows propOrder,
    // starting with RenegementPrice, Contractors, ContractDoc.
    @XmlElement(name = "RenegementPrice", required = true)
    protected RenegementPrice renegementPrice;

    @XmlElement(name = "Contractors", required = true)
    protected EJaxbContractorsType contractors;

    // A single ContractDoc here, unlike the list of them in EJaxbPriceType.
    @XmlElement(name = "ContractDoc", required = true)
    protected EJaxbContractDocType contractDoc;

    @XmlElement(name = "RenegementEstimation")
    protected String renegementEstimation;

    @XmlElement(name = "RenegementPayMethod")
    protected String renegementPayMethod;

    // Free text. Nothing here parses it as a duration.
    @XmlElement(name = "RenegementPayDuration")
    protected String renegementPayDuration;

    // The schema type is anyURI, but the value is kept as a String. The setter performs no URI
    // syntax check.
    @XmlElement(name = "RenegementPayURL")
    @XmlSchemaType(name = "anyURI")
    protected String renegementPayURL;

    @XmlElement(name = "RenegementDescription")
    protected String renegementDescription;

    /**
     * Gets the value of the renegementPrice property.
     * 
     * @return possible object is {@link RenegementPrice }
     * 
     */
    public RenegementPrice getRenegementPrice() {
        return this.renegementPrice;
    }

    /**
     * Sets the value of the renegementPrice property.
     * 
     * @param value
     *            allowed object is {@link RenegementPrice }
     * 
     */
    public void setRenegementPrice(final RenegementPrice value) {
        this.renegementPrice = value;
    }

    /**
     * Returns true if renegementPrice is set.
     */
    public boolean isSetRenegementPrice() {
        // Only null counts as unset.
        return this.renegementPrice != null;
    }

    /**
     * Gets the value of the contractors property.
     * 
     * @return possible object is {@link EJaxbContractorsType }
     * 
     */
    public EJaxbContractorsType getContractors() {
        return this.contractors;
    }

    /**
     * Sets the value of the contractors property.
     * 
     * @param value
     *            allowed object is {@link EJaxbContractorsType }
     * 
     */
    public void setContractors(final EJaxbContractorsType value) {
        this.contractors = value;
    }

    /**
     * Returns true if contractors is set.
     */
    public boolean isSetContractors() {
        return this.contractors != null;
    }

    /**
     * Gets the value of the contractDoc property.
     * 
     * @return possible object is {@link EJaxbContractDocType }
     * 
     */
    public EJaxbContractDocType getContractDoc() {
        return this.contractDoc;
    }

    /**
     * Sets the value of the contractDoc property.
     * 
     * @param value
     *            allowed object is {@link EJaxbContractDocType }
     * 
     */
    public void setContractDoc(final EJaxbContractDocType value) {
        this.contractDoc = value;
    }

    /**
     * Returns true if contractDoc is set.
     */
    public boolean isSetContractDoc() {
        return this.contractDoc != null;
    }

    /**
     * Gets the value of the renegementEstimation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRenegementEstimation() {
        return this.renegementEstimation;
    }

    /**
     * Sets the value of the renegementEstimation property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRenegementEstimation(final String value) {
        this.renegementEstimation = value;
    }

    /**
     * Returns true if renegementEstimation is set.
     */
    public boolean isSetRenegementEstimation() {
        return this.renegementEstimation != null;
    }

    /**
     * Gets the value of the renegementPayMethod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRenegementPayMethod() {
        return this.renegementPayMethod;
    }

    /**
     * Sets the value of the renegementPayMethod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRenegementPayMethod(final String value) {
        this.renegementPayMethod = value;
    }

    /**
     * Returns true if renegementPayMethod is set.
     */
    public boolean isSetRenegementPayMethod() {
        return this.renegementPayMethod != null;
    }

    /**
     * Gets the value of the renegementPayDuration property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRenegementPayDuration() {
        return this.renegementPayDuration;
    }

    /**
     * Sets the value of the renegementPayDuration property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRenegementPayDuration(final String value) {
        this.renegementPayDuration = value;
    }

    /**
     * Returns true if renegementPayDuration is set.
     */
    public boolean isSetRenegementPayDuration() {
        return this.renegementPayDuration != null;
    }

    /**
     * Gets the value of the renegementPayURL property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRenegementPayURL() {
        return this.renegementPayURL;
    }

    /**
     * Sets the value of the renegementPayURL property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRenegementPayURL(final String value) {
        this.renegementPayURL = value;
    }

    /**
     * Returns true if renegementPayURL is set.
     */
    public boolean isSetRenegementPayURL() {
        return this.renegementPayURL != null;
    }

    /**
     * Gets the value of the renegementDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRenegementDescription() {
        return this.renegementDescription;
    }

    /**
     * Sets the value of the renegementDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRenegementDescription(final String value) {
        this.renegementDescription = value;
    }

    /**
     * Returns true if renegementDescription is set.
     */
    public boolean isSetRenegementDescription() {
        return this.renegementDescription != null;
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
     *   &lt;simpleContent>
     *     &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>double">
     *       &lt;attribute name="unit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/simpleContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "value" })
    public static class RenegementPrice extends AbstractJaxbModelObject {

        // Carried as the element's text content, with unit as an attribute. Being a primitive
        // double, a fresh RenegementPrice reads 0, and zero cannot be told apart from "not given".
        @XmlValue
        protected double value;

        // Required by the schema, but setUnit accepts null.
        @XmlAttribute(name = "unit", required = true)
        protected String unit;

        /**
         * Gets the value of the value property.
         * 
         */
        public double getValue() {
            return this.value;
        }

        /**
         * Sets the value of the value property.
         * 
         */
        public void setValue(final double value) {
            this.value = value;
        }

        /**
         * Returns true if value is set.
         */
        public boolean isSetValue() {
            // A primitive cannot be absent, so this always returns true, even if setValue was
            // never called.
            return true;
        }

        /**
         * Gets the value of the unit property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getUnit() {
            return this.unit;
        }

        /**
         * Sets the value of the unit property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setUnit(final String value) {
            this.unit = value;
        }

        /**
         * Returns true if unit is set.
         */
        public boolean isSetUnit() {
            return this.unit != null;
        }

    }

}
