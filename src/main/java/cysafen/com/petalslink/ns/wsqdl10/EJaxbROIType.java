package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * Java class for ROIType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ROIType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WSUser" type="AssociatesType"/>
 *         &lt;element name="ROIEffectiveness">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>
 *                   &lt;element name="Unit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "ROIType", propOrder = { "wsUser", "roiEffectiveness" })
public class EJaxbROIType extends AbstractJaxbModelObject {

    // The accessors spell the name WSUser while the field is wsUser. propOrder refers to field
    // names, so it must keep the lower-case spelling. The schema requires this element, but
    // setWSUser accepts null.
    @XmlElement(name = "WSUser", required = true)
    protected EJaxbAssociatesType wsUser;

    // Required by the schema. setROIEffectiveness still accepts null, and isSetROIEffectiveness is
    // the only check.
    @XmlElement(name = "ROIEffectiveness", required = true)
    protected ROIEffectiveness roiEffectiveness;

    // The schema gives this attribute type anySimpleType, but it is held as a String and passed
    // through as text. As an attribute it is not listed in propOrder, and it is optional.
    @XmlAttribute(name = "bizDomain")
    protected String bizDomain;

    /**
     * Gets the value of the wsUser property.
     * 
     * @return possible object is {@link EJaxbAssociatesType }
     * 
     */
    public EJaxbAssociatesType getWSUser() {
        return this.wsUser;
    }

    /**
     * Sets the value of the wsUser property.
     * 
     * @param value
     *            allowed object is {@link EJaxbAssociatesType }
     * 
     */
    public void setWSUser(final EJaxbAssociatesType value) {
        this.wsUser = value;
    }

    /**
     * Returns true if wsUser is set.
     */
    public boolean isSetWSUser() {
        return this.wsUser != null;
    }

    /**
     * Gets the value of the roiEffectiveness property.
     * 
     * @return possible object is {@link ROIEffectiveness }
     * 
     */
    public ROIEffectiveness getROIEffectiveness() {
        return this.roiEffectiveness;
    }

    /**
     * Sets the value of the roiEffectiveness property.
     * 
     * @param value
     *            allowed object is {@link ROIEffectiveness }
     * 
     */
    public void setROIEffectiveness(final ROIEffectiveness value) {
        this.roiEffectiveness = value;
    }

    /**
     * Returns true if roiEffectiveness is set.
     */
    public boolean isSetROIEffectiveness() {
        return this.roiEffectiveness != null;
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
     *         &lt;element name="Amount" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>
     *         &lt;element name="Unit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "amount", "unit", "description" })
    public static class ROIEffectiveness extends AbstractJaxbModelObject {

        // Required by the schema, but declared Object because the type is anySimpleType. Callers
        // must check the runtime type before casting. setAmount(null) leaves the object reporting
        // the amount unset.
        @XmlElement(name = "Amount", required = true)
        @XmlSchemaType(name = "anySimpleType")
        protected Object amount;

        // Optional. Nothing ties the unit to the amount or checks that they agree.
        @XmlElement(name = "Unit")
        protected String unit;

        @XmlElement(name = "Description")
        protected String description;

        /**
         * Gets the value of the amount property.
         * 
         * @return possible object is {@link Object }
         * 
         */
        public Object getAmount() {
            return this.amount;
        }

        /**
         * Sets the value of the amount property.
         * 
         * @param value
         *            allowed object is {@link Object }
         * 
         */
        public void setAmount(final Object value) {
            this.amount = value;
        }

        /**
         * Returns true if amount is set.
         */
        public boolean isSetAmount() {
            // Only null counts as unset.
            return this.amount != null;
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

        /**
         * Gets the value of the description property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getDescription() {
            return this.description;
        }

        /**
         * Sets the value of the description property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setDescription(final String value) {
            this.description = value;
        }

        /**
         * Returns true if description is set.
         */
        public boolean isSetDescription() {
            return this.description != null;
        }

    }

}
