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
 * A performance quality factor, which measures the differences of a WS in performance-related QoS between actual values and quality estimation.
 * **
 * 
 * <p>
 * Java class for PerformanceType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PerformanceType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="MeasureFactor" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="EvalFactor" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PerformanceType", propOrder = { "measureFactor", "evalFactor" })
public class EJaxbPerformanceType extends AbstractJaxbModelObject {

    // Both lists are optional and unbounded. All MeasureFactor elements are written before any
    // EvalFactor element, whatever order items were added in, because propOrder fixes the output
    // order.
    @XmlElement(name = "MeasureFactor")
    protected List<EJaxbMeasureFactor> measureFactor;

    @XmlElement(name = "EvalFactor")
    protected List<EJaxbEvalFactorType> evalFactor;

    /**
     * A quality factor that describes how QoS attribute of a WS to be measured.
     * </p> Gets the value of the measureFactor property.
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
        // Created on first access so callers can add to it directly. Reading through this getter
        // on a fresh object leaves an empty, non-null list behind.
        if (this.measureFactor == null) {
            this.measureFactor = new ArrayList<EJaxbMeasureFactor>();
        }
        return this.measureFactor;
    }

    /**
     * Returns true if measureFactor is set.
     */
    public boolean isSetMeasureFactor() {
        // Empty and null both report false, so clearing the list has the same effect on this check
        // as unsetting it.
        return (this.measureFactor != null) && !this.measureFactor.isEmpty();
    }

    // Detaches the current list. References obtained earlier no longer affect this object, and the
    // next getter call starts from a new empty list.
    public void unsetMeasureFactor() {
        this.measureFactor = null;
    }

    /**
     * A quality factor that describes how QoS attribute of a WS to be evaluated.
     * </p> Gets the value of the evalFactor property.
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
        // Same lazy creation as getMeasureFactor: never returns null, and allocates on first read.
        if (this.evalFactor == null) {
            this.evalFactor = new ArrayList<EJaxbEvalFactorType>();
        }
        return this.evalFactor;
    }

    /**
     * Returns true if evalFactor is set.
     */
    public boolean isSetEvalFactor() {
        return (this.evalFactor != null) && !this.evalFactor.isEmpty();
    }

    // Same detaching behaviour as unsetMeasureFactor.
    public void unsetEvalFactor() {
        this.evalFactor = null;
    }

}
