package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 * A WS quality factor for measuring or estimating a specific quality attribute of a WS.
 * </p> <p>
 * Java class for QualityFactorType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QualityFactorType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="MeasureFactor" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="BizValueFactor" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="EvalFactor" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="BizProcessFactor" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QualityFactorType", propOrder = { "measureFactor", "bizValueFactor", "evalFactor",
        "bizProcessFactor" })
public class EJaxbQualityFactorType extends AbstractJaxbModelObject {

    // Four optional, unbounded lists. Output order is fixed by propOrder (MeasureFactor,
    // BizValueFactor, EvalFactor, BizProcessFactor), regardless of the order items were added.
    // MeasureFactor and EvalFactor hold the same element types as in EJaxbPerformanceType.
    @XmlElement(name = "MeasureFactor")
    protected List<EJaxbMeasureFactor> measureFactor;

    @XmlElement(name = "BizValueFactor")
    protected List<EJaxbBizValueFactorType> bizValueFactor;

    @XmlElement(name = "EvalFactor")
    protected List<EJaxbEvalFactorType> evalFactor;

    @XmlElement(name = "BizProcessFactor")
    protected List<EJaxbBizProcessFactorType> bizProcessFactor;

    /**
     * A quality factor that describes how QoS attribute of a WS to be measured. </p> Gets the value of the measureFactor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the measureFactor property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getMeasureFactor().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EJaxbMeasureFactor }
     * 
     * 
     */
    public List<EJaxbMeasureFactor> getMeasureFactor() {
        // Created on first access so the returned list can be added to. A read on a fresh object
        // leaves an empty, non-null list.
        if (this.measureFactor == null) {
            this.measureFactor = new ArrayList<EJaxbMeasureFactor>();
        }
        return this.measureFactor;
    }

    /**
     * Returns true if measureFactor is set.
     */
    public boolean isSetMeasureFactor() {
        // Null and empty both report false.
        return (this.measureFactor != null) && !this.measureFactor.isEmpty();
    }

    // Detaches the list. References taken earlier stop affecting this object, and the getter then
    // returns a new empty list.
    public void unsetMeasureFactor() {
        this.measureFactor = null;
    }

    /**
     * A quality factor that describes how business values of a BP to be measured. </p> Gets the value of the bizValueFactor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the bizValueFactor property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBizValueFactor().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EJaxbBizValueFactorType }
     * 
     * 
     */
    public List<EJaxbBizValueFactorType> getBizValueFactor() {
        // Same lazy creation as getMeasureFactor.
        if (this.bizValueFactor == null) {
            this.bizValueFactor = new ArrayList<EJaxbBizValueFactorType>();
        }
        return this.bizValueFactor;
    }

    /**
     * Returns true if bizValueFactor is set.
     */
    public boolean isSetBizValueFactor() {
        // An emptied list counts as unset.
        return (this.bizValueFactor != null) && !this.bizValueFactor.isEmpty();
    }

    // Same detaching behaviour as unsetMeasureFactor.
    public void unsetBizValueFactor() {
        this.bizValueFactor = null;
    }

    /**
     * A quality factor that describes how QoS attribute of a WS to be evaluated. </p> Gets the value of the evalFactor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the evalFactor property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEvalFactor().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EJaxbEvalFactorType }
     * 
     * 
     */
    public List<EJaxbEvalFactorType> getEvalFactor() {
        // Same lazy creation as getMeasureFactor.
        if (this.evalFactor == null) {
            this.evalFactor = new ArrayList<EJaxbEvalFactorType>();
        }
        return this.evalFactor;
    }

    /**
     * Returns true if evalFactor is set.
     */
    public boolean isSetEvalFactor() {
        // Null and empty both report false.
        return (this.evalFactor != null) && !this.evalFactor.isEmpty();
    }

    // Earlier references to the list stop affecting this object after this call.
    public void unsetEvalFactor() {
        this.evalFactor = null;
    }

    /**
     * A quality factor that describes how business processes of a WS consumer to be assessed. </p> Gets the value of the bizProcessFactor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the bizProcessFactor property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBizProcessFactor().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EJaxbBizProcessFactorType }
     * 
     * 
     */
    public List<EJaxbBizProcessFactorType> getBizProcessFactor() {
        // Same lazy creation as getMeasureFactor.
        if (this.bizProcessFactor == null) {
            this.bizProcessFactor = new ArrayList<EJaxbBizProcessFactorType>();
        }
        return this.bizProcessFactor;
    }

    /**
     * Returns true if bizProcessFactor is set.
     */
    public boolean isSetBizProcessFactor() {
        // An emptied list counts as unset.
        return (this.bizProcessFactor != null) && !this.bizProcessFactor.isEmpty();
    }

    // Same detaching behaviour as unsetMeasureFactor.
    public void unsetBizProcessFactor() {
        this.bizProcessFactor = null;
    }

}
