package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for MDType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="MDType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ReadingSchedule" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="From" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *                   &lt;element name="To" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="ReadingDuration" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="ReadingNumber" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="SamplingMethod" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="CommunicationMethod" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MDType", propOrder = {
    "readingSchedule",
    "readingDuration",
    "readingNumber",
    "samplingMethod",
    "communicationMethod"
})
public class EJaxbMDType extends AbstractJaxbModelObject {

    // ReadingSchedule is the nested static class below, because the schema declares it as an
    // anonymous type.
    @XmlElement(name = "ReadingSchedule")
    protected ReadingSchedule readingSchedule;
    // ReadingDuration is a token kept as text. No duration format is parsed or checked.
    @XmlElement(name = "ReadingDuration")
    protected String readingDuration;
    // Boxed so that an absent ReadingNumber is null. xs:long has the same range as Java long, so
    // values fit without overflow.
    @XmlElement(name = "ReadingNumber")
    protected Long readingNumber;
    @XmlElement(name = "SamplingMethod")
    protected String samplingMethod;
    @XmlElement(name = "CommunicationMethod")
    protected String communicationMethod;

    /**
     * Gets the value of the readingSchedule property.
     * 
     * @return
     *     possible object is
     *     {@link ReadingSchedule }
     *     
     */
    public ReadingSchedule getReadingSchedule() {
        return readingSchedule;
    }

    /**
     * Sets the value of the readingSchedule property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReadingSchedule }
     *     
     */
    public void setReadingSchedule(ReadingSchedule value) {
        this.readingSchedule = value;
    }

    /**
     * Returns true if the value of 'readingSchedule' property is set.
     * 
     */
    public boolean isSetReadingSchedule() {
        // A schedule whose From and To are both null still counts as set and is written as an
        // empty element.
        return (this.readingSchedule!= null);
    }

    /**
     * Gets the value of the readingDuration property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReadingDuration() {
        return readingDuration;
    }

    /**
     * Sets the value of the readingDuration property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReadingDuration(String value) {
        this.readingDuration = value;
    }

    /**
     * Returns true if the value of 'readingDuration' property is set.
     * 
     */
    public boolean isSetReadingDuration() {
        return (this.readingDuration!= null);
    }

    /**
     * Gets the value of the readingNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getReadingNumber() {
        // May return null. Unboxing it to long without isSetReadingNumber() throws
        // NullPointerException.
        return readingNumber;
    }

    /**
     * Sets the value of the readingNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setReadingNumber(Long value) {
        this.readingNumber = value;
    }

    /**
     * Returns true if the value of 'readingNumber' property is set.
     * 
     */
    public boolean isSetReadingNumber() {
        return (this.readingNumber!= null);
    }

    /**
     * Gets the value of the samplingMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSamplingMethod() {
        return samplingMethod;
    }

    /**
     * Sets the value of the samplingMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSamplingMethod(String value) {
        this.samplingMethod = value;
    }

    /**
     * Returns true if the value of 'samplingMethod' property is set.
     * 
     */
    public boolean isSetSamplingMethod() {
        // Set means non-null. The method text itself is not checked against any list of allowed
        // methods.
        return (this.samplingMethod!= null);
    }

    /**
     * Gets the value of the communicationMethod property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCommunicationMethod() {
        return communicationMethod;
    }

    /**
     * Sets the value of the communicationMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCommunicationMethod(String value) {
        this.communicationMethod = value;
    }

    /**
     * Returns true if the value of 'communicationMethod' property is set.
     * 
     */
    public boolean isSetCommunicationMethod() {
        return (this.communicationMethod!= null);
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
    * <p>The following schema fragment specifies the expected content contained within this class.
     * 
    * <pre>
    * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="From" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
     *         &lt;element name="To" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "from",
        "to"
    })
    public static class ReadingSchedule
        extends AbstractJaxbModelObject
    {

        // From and To are both optional tokens held as text. Nothing checks that either parses as
        // a time or that From precedes To.
        @XmlElement(name = "From")
        protected String from;
        @XmlElement(name = "To")
        protected String to;

        /**
         * Gets the value of the from property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFrom() {
            return from;
        }

        /**
         * Sets the value of the from property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFrom(String value) {
            this.from = value;
        }

        /**
         * Returns true if the value of 'from' property is set.
         * 
         */
        public boolean isSetFrom() {
            // Set means non-null, independent of whether To is set.
            return (this.from!= null);
        }

        /**
         * Gets the value of the to property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTo() {
            return to;
        }

        /**
         * Sets the value of the to property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTo(String value) {
            this.to = value;
        }

        /**
         * Returns true if the value of 'to' property is set.
         * 
         */
        public boolean isSetTo() {
            return (this.to!= null);
        }

    }

}
