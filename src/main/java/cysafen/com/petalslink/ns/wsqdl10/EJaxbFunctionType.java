package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * The FunctionType is a composition of a ConformityType, a
 * PerformanceType, the ParamType, and a string description.
 * 
* <p>Java class for FunctionType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="FunctionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Conformity" type="ConformityType" minOccurs="0"/>
 *         &lt;element name="Performance" type="PerformanceType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Param" type="ParamType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FunctionType", propOrder = {
    "conformity",
    "performance",
    "param",
    "description"
})
@XmlSeeAlso({
    // @XmlSeeAlso makes a JAXB context built from this class also know EJaxbFunction. Without it,
    // that subclass would have to be registered separately.
    EJaxbFunction.class
})
public class EJaxbFunctionType extends AbstractJaxbModelObject {

    // Conformity and Description are single and optional. Performance and Param repeat. Output
    // order is fixed by propOrder, not by the order of calls.
    @XmlElement(name = "Conformity")
    protected EJaxbConformityType conformity;
    @XmlElement(name = "Performance")
    protected List<EJaxbPerformanceType> performance;
    @XmlElement(name = "Param")
    protected List<EJaxbParamType> param;
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the conformity property.
     * 
     * @return
     *     possible object is
     *     {@link EJaxbConformityType }
     *     
     */
    public EJaxbConformityType getConformity() {
        return conformity;
    }

    /**
     * Sets the value of the conformity property.
     * 
     * @param value
     *     allowed object is
     *     {@link EJaxbConformityType }
     *     
     */
    public void setConformity(EJaxbConformityType value) {
        this.conformity = value;
    }

    /**
     * Returns true if the value of 'conformity' property is set.
     * 
     */
    public boolean isSetConformity() {
        return (this.conformity!= null);
    }

    /**
     * Gets the value of the performance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the performance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPerformance().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbPerformanceType }
     * 
     * 
     */
    public List<EJaxbPerformanceType> getPerformance() {
        // The list is created lazily on first access and stays null until then.
        if (performance == null) {
            performance = new ArrayList<EJaxbPerformanceType>();
        }
        return this.performance;
    }

    /**
     * Returns true if the value of 'performance' property is set.
     * 
     */
    public boolean isSetPerformance() {
        // An empty list counts as unset, so a getter call alone does not make this return true.
        return ((this.performance!= null)&&(!this.performance.isEmpty()));
    }

    /**
     * Unset the value of 'performance' property.
     * 
     */
    public void unsetPerformance() {
        // Lists returned before this call become detached. Later adds to them are lost from this
        // object.
        this.performance = null;
    }

    /**
     * Gets the value of the param property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the param property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getParam().add(newItem);
     * </pre> 
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbParamType }
     * 
     * 
     */
    public List<EJaxbParamType> getParam() {
        if (param == null) {
            param = new ArrayList<EJaxbParamType>();
        }
        return this.param;
    }

    /**
     * Returns true if the value of 'param' property is set.
     * 
     */
    public boolean isSetParam() {
        // Empty and null are treated alike: no Param elements are written.
        return ((this.param!= null)&&(!this.param.isEmpty()));
    }

    /**
     * Unset the value of 'param' property.
     * 
     */
    public void unsetParam() {
        // Detaches the current list. The next getParam() returns a new empty one.
        this.param = null;
    }

    /**
     * Gets the value of the description property.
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
     * Sets the value of the description property.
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
     * Returns true if the value of 'description' property is set.
     * 
     */
    public boolean isSetDescription() {
        return (this.description!= null);
    }

}
