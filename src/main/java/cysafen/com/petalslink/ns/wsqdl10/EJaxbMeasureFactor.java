package cysafen.com.petalslink.ns.wsqdl10;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type contains the following factors: throughput, response time,
 * availability, accessability and successability. Each of them can occur multiple times.
 * 
 * 
* <p>Java class for anonymous complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="MeasureFactorType">
 *       &lt;sequence>
 *         &lt;element name="Throughput" type="MetricType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ResponseTime" type="MetricType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Availability" type="MetricType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Accessability" type="MetricType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Successability" type="MetricType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "throughput",
    "responseTime",
    "availability",
    "accessability",
    "successability"
})
@XmlRootElement(name = "MeasureFactor")
public class EJaxbMeasureFactor
    extends EJaxbMeasureFactorType
{

    // The five lists hold the same item type, EJaxbMetricType, and are told apart only by element
    // name. On output all Throughput items come first, then ResponseTime and so on, so interleaved
    // input order is not kept.
    @XmlElement(name = "Throughput")
    protected List<EJaxbMetricType> throughput;
    @XmlElement(name = "ResponseTime")
    protected List<EJaxbMetricType> responseTime;
    @XmlElement(name = "Availability")
    protected List<EJaxbMetricType> availability;
    // Accessability and Successability keep the schema spelling. The element names must match the
    // XML exactly or the values are ignored on read.
    @XmlElement(name = "Accessability")
    protected List<EJaxbMetricType> accessability;
    @XmlElement(name = "Successability")
    protected List<EJaxbMetricType> successability;

    /**
     * Gets the value of the throughput property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the throughput property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getThroughput().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbMetricType }
     * 
     * 
     */
    public List<EJaxbMetricType> getThroughput() {
        // The list is created lazily. It stays null when no Throughput elements were read and this
        // getter was never called.
        if (throughput == null) {
            throughput = new ArrayList<EJaxbMetricType>();
        }
        return this.throughput;
    }

    /**
     * Returns true if the value of 'throughput' property is set.
     * 
     */
    public boolean isSetThroughput() {
        // An empty list counts as unset. Both states write no Throughput elements.
        return ((this.throughput!= null)&&(!this.throughput.isEmpty()));
    }

    /**
     * Unset the value of 'throughput' property.
     * 
     */
    public void unsetThroughput() {
        // Earlier references from getThroughput() become detached. The next call returns a new
        // empty list.
        this.throughput = null;
    }

    /**
     * Gets the value of the responseTime property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the responseTime property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResponseTime().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbMetricType }
     * 
     * 
     */
    public List<EJaxbMetricType> getResponseTime() {
        if (responseTime == null) {
            responseTime = new ArrayList<EJaxbMetricType>();
        }
        return this.responseTime;
    }

    /**
     * Returns true if the value of 'responseTime' property is set.
     * 
     */
    public boolean isSetResponseTime() {
        // Empty and null are treated alike: no ResponseTime elements.
        return ((this.responseTime!= null)&&(!this.responseTime.isEmpty()));
    }

    /**
     * Unset the value of 'responseTime' property.
     * 
     */
    public void unsetResponseTime() {
        this.responseTime = null;
    }

    /**
     * Gets the value of the availability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the availability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAvailability().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbMetricType }
     * 
     * 
     */
    public List<EJaxbMetricType> getAvailability() {
        if (availability == null) {
            availability = new ArrayList<EJaxbMetricType>();
        }
        return this.availability;
    }

    /**
     * Returns true if the value of 'availability' property is set.
     * 
     */
    public boolean isSetAvailability() {
        // Empty and null are treated alike: no Availability elements.
        return ((this.availability!= null)&&(!this.availability.isEmpty()));
    }

    /**
     * Unset the value of 'availability' property.
     * 
     */
    public void unsetAvailability() {
        this.availability = null;
    }

    /**
     * Gets the value of the accessability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the accessability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAccessability().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbMetricType }
     * 
     * 
     */
    public List<EJaxbMetricType> getAccessability() {
        if (accessability == null) {
            accessability = new ArrayList<EJaxbMetricType>();
        }
        return this.accessability;
    }

    /**
     * Returns true if the value of 'accessability' property is set.
     * 
     */
    public boolean isSetAccessability() {
        // Empty and null are treated alike: no Accessability elements.
        return ((this.accessability!= null)&&(!this.accessability.isEmpty()));
    }

    /**
     * Unset the value of 'accessability' property.
     * 
     */
    public void unsetAccessability() {
        this.accessability = null;
    }

    /**
     * Gets the value of the successability property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the successability property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSuccessability().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbMetricType }
     * 
     * 
     */
    public List<EJaxbMetricType> getSuccessability() {
        if (successability == null) {
            successability = new ArrayList<EJaxbMetricType>();
        }
        return this.successability;
    }

    /**
     * Returns true if the value of 'successability' property is set.
     * 
     */
    public boolean isSetSuccessability() {
        // Empty and null are treated alike: no Successability elements.
        return ((this.successability!= null)&&(!this.successability.isEmpty()));
    }

    /**
     * Unset the value of 'successability' property.
     * 
     */
    public void unsetSuccessability() {
        // Lists returned before this call become detached. Later adds to them are lost from this
        // object.
        this.successability = null;
    }

}
