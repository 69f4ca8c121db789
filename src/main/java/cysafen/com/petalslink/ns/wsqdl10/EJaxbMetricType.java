package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MetricType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MetricType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MeasureDirection" type="MDType" minOccurs="0"/>
 *         &lt;element name="EnvVariables" type="EnvVariablesType" minOccurs="0"/>
 *         &lt;element name="MeasurementFunction" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MetricValue" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/>
 *                   &lt;element name="Range" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="Unit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MetricType", propOrder = { "measureDirection", "envVariables",
        "measurementFunction", "metricValue" })
public class EJaxbMetricType extends AbstractJaxbModelObject {

    // JAXB reads and writes these fields directly because of FIELD access, so each field name must
    // match its entry in the propOrder list on the class. Renaming one without the other makes
    // building the JAXB context fail. Elements are written in propOrder order: MeasureDirection,
    // EnvVariables, MeasurementFunction, then every MetricValue.
    @XmlElement(name = "MeasureDirection")
    protected EJaxbMDType measureDirection;

    @XmlElement(name = "EnvVariables")
    protected EJaxbEnvVariablesType envVariables;

    // Held as plain text. Nothing in this class parses, checks or evaluates the function.
    @XmlElement(name = "MeasurementFunction")
    protected String measurementFunction;

    // The schema needs at least one MetricValue, but nothing here enforces it. The list can be
    // null or empty, and an instance with no values can still be built and passed on.
    @XmlElement(name = "MetricValue", required = true)
    protected List<MetricValue> metricValue;

    /**
     * Gets the value of the measureDirection property.
     * 
     * @return possible object is {@link EJaxbMDType }
     * 
     */
    public EJaxbMDType getMeasureDirection() {
        return this.measureDirection;
    }

    /**
     * Sets the value of the measureDirection property.
     * 
     * @param value
     *            allowed object is {@link EJaxbMDType }
     * 
     */
    public void setMeasureDirection(final EJaxbMDType value) {
        this.measureDirection = value;
    }

    /**
     * Returns true if measureDirection is set.
     */
    public boolean isSetMeasureDirection() {
        return this.measureDirection != null;
    }

    /**
     * Gets the value of the envVariables property.
     * 
     * @return possible object is {@link EJaxbEnvVariablesType }
     * 
     */
    public EJaxbEnvVariablesType getEnvVariables() {
        return this.envVariables;
    }

    /**
     * Sets the value of the envVariables property.
     * 
     * @param value
     *            allowed object is {@link EJaxbEnvVariablesType }
     * 
     */
    public void setEnvVariables(final EJaxbEnvVariablesType value) {
        this.envVariables = value;
    }

    /**
     * Returns true if envVariables is set.
     */
    public boolean isSetEnvVariables() {
        return this.envVariables != null;
    }

    /**
     * Gets the value of the measurementFunction property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMeasurementFunction() {
        return this.measurementFunction;
    }

    /**
     * Sets the value of the measurementFunction property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMeasurementFunction(final String value) {
        this.measurementFunction = value;
    }

    /**
     * Returns true if measurementFunction is set.
     */
    public boolean isSetMeasurementFunction() {
        return this.measurementFunction != null;
    }

    /**
     * Gets the value of the metricValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the metricValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMetricValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link MetricValue }
     * 
     * 
     */
    public List<MetricValue> getMetricValue() {
        // Created on first access so callers can always add to the returned list. A side effect is
        // that calling this just to read leaves an empty, non-null list on the object.
        if (this.metricValue == null) {
            this.metricValue = new ArrayList<MetricValue>();
        }
        return this.metricValue;
    }

    /**
     * Returns true if metricValue is set.
     */
    public boolean isSetMetricValue() {
        // Null and empty are treated alike. A list whose items were all removed reports unset, the
        // same as a document with no MetricValue element.
        return (this.metricValue != null) && !this.metricValue.isEmpty();
    }

    // Drops the list entirely. A list obtained from getMetricValue before this call is no longer
    // attached, so later changes to it are lost. The next getMetricValue call hands out a new
    // empty list.
    public void unsetMetricValue() {
        this.metricValue = null;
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
     *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/>
     *         &lt;element name="Range" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="Type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    @XmlType(name = "", propOrder = { "value", "range", "type", "unit", "description" })
    public static class MetricValue extends AbstractJaxbModelObject {

        // Declared Object because the schema type is anySimpleType, so callers must check the
        // runtime type before casting. Null means no Value element. Every field of this nested
        // MetricValue is optional, so an entry may carry nothing at all.
        @XmlElement(name = "Value")
        @XmlSchemaType(name = "anySimpleType")
        protected Object value;

        @XmlElement(name = "Range")
        protected String range;

        @XmlElement(name = "Type")
        protected String type;

        @XmlElement(name = "Unit")
        protected String unit;

        @XmlElement(name = "Description")
        protected String description;

        /**
         * Gets the value of the value property.
         * 
         * @return possible object is {@link Object }
         * 
         */
        public Object getValue() {
            return this.value;
        }

        /**
         * Sets the value of the value property.
         * 
         * @param value
         *            allowed object is {@link Object }
         * 
         */
        public void setValue(final Object value) {
            this.value = value;
        }

        /**
         * Returns true if value is set.
         */
        public boolean isSetValue() {
            // Only null counts as unset. An empty string or other empty value still reports set.
            return this.value != null;
        }

        /**
         * Gets the value of the range property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getRange() {
            return this.range;
        }

        /**
         * Sets the value of the range property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setRange(final String value) {
            this.range = value;
        }

        /**
         * Returns true if range is set.
         */
        public boolean isSetRange() {
            return this.range != null;
        }

        /**
         * Gets the value of the type property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getType() {
            return this.type;
        }

        /**
         * Sets the value of the type property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setType(final String value) {
            this.type = value;
        }

        /**
         * Returns true if type is set.
         */
        public boolean isSetType() {
            return this.type != null;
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
