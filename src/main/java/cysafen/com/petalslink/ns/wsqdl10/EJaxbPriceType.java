package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>
 * Java class for PriceType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PriceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Price">
 *           &lt;complexType>
 *             &lt;simpleContent>
 *               &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>double">
 *                 &lt;attribute name="unit" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/simpleContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element ref="ContractDoc" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="PayMethod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PriceType", propOrder = { "price", "contractDoc", "payMethod" })
public class EJaxbPriceType extends AbstractJaxbModelObject {

    // The schema requires Price, yet setPrice accepts null and nothing here checks it. isSetPrice
    // is the only way to tell whether it was given.
    @XmlElement(name = "Price", required = true)
    protected Price price;

    // Unlike the single ContractDoc in EJaxbRenegementType, any number of contract documents may
    // appear here, including none.
    @XmlElement(name = "ContractDoc")
    protected List<EJaxbContractDocType> contractDoc;

    @XmlElement(name = "PayMethod")
    protected String payMethod;

    /**
     * Gets the value of the price property.
     * 
     * @return possible object is {@link Price }
     * 
     */
    public Price getPrice() {
        return this.price;
    }

    /**
     * Sets the value of the price property.
     * 
     * @param value
     *            allowed object is {@link Price }
     * 
     */
    public void setPrice(final Price value) {
        this.price = value;
    }

    /**
     * Returns true if price is set.
     */
    public boolean isSetPrice() {
        return this.price != null;
    }

    /**
     * Gets the value of the contractDoc property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the contractDoc property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getContractDoc().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EJaxbContractDocType }
     * 
     * 
     */
    public List<EJaxbContractDocType> getContractDoc() {
        // Lazily created so items can be added through the returned reference. Reading on a fresh
        // object leaves an empty, non-null list.
        if (this.contractDoc == null) {
            this.contractDoc = new ArrayList<EJaxbContractDocType>();
        }
        return this.contractDoc;
    }

    /**
     * Returns true if contractDoc is set.
     */
    public boolean isSetContractDoc() {
        // Null and empty both count as unset.
        return (this.contractDoc != null) && !this.contractDoc.isEmpty();
    }

    // A list obtained before this call stays detached. The next getContractDoc call returns a new
    // empty list.
    public void unsetContractDoc() {
        this.contractDoc = null;
    }

    /**
     * Gets the value of the payMethod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPayMethod() {
        return this.payMethod;
    }

    /**
     * Sets the value of the payMethod property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPayMethod(final String value) {
        this.payMethod = value;
    }

    /**
     * Returns true if payMethod is set.
     */
    public boolean isSetPayMethod() {
        return this.payMethod != null;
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
    public static class Price extends AbstractJaxbModelObject {

        // Carried as the element's text content, while unit goes into an attribute. Because it is
        // a primitive double, a fresh Price reads 0, and "not given" cannot be told apart from zero.
        @XmlValue
        protected double value;

        // Required by the schema, but setUnit accepts null and nothing here checks it.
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
            // A primitive cannot be absent, so this always returns true, even for a Price whose
            // value was never set.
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
