package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order: every RecognitionDegree element is written before any
 * ReputationDegree element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceBrand", propOrder = {
    "recognitionDegree",
    "reputationDegree"
})
public class EJaxbServiceBrand extends AbstractJaxbModelObject {

    // Both lists are optional and unbounded; a null field and an empty list marshal the same way,
    // with no elements.
    @XmlElement(name = "RecognitionDegree")
    protected List<EJaxbRecognitionDegreeType> recognitionDegree;
    @XmlElement(name = "ReputationDegree")
    protected List<EJaxbReputationDegreeType> reputationDegree;

    /**
     * Gets the value of the recognitionDegree property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recognitionDegree property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecognitionDegree().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbRecognitionDegreeType }
     * 
     * 
     */
    public List<EJaxbRecognitionDegreeType> getRecognitionDegree() {
        // Created on first access so callers can add items straight away; the new list is empty
        // and does not make the property set.
        if (recognitionDegree == null) {
            recognitionDegree = new ArrayList<EJaxbRecognitionDegreeType>();
        }
        return this.recognitionDegree;
    }

    /**
     * Returns true if recognitionDegree is set.
     * 
     */
    public boolean isSetRecognitionDegree() {
        // Returns false for both a null and an empty list, so it reports content, not whether the
        // getter was called.
        return ((this.recognitionDegree!= null)&&(!this.recognitionDegree.isEmpty()));
    }

    /**
     * Unsets the recognitionDegree property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetRecognitionDegree() {
        // Any list reference obtained earlier is orphaned; the next getter call hands out a fresh
        // empty list.
        this.recognitionDegree = null;
    }

    /**
     * Gets the value of the reputationDegree property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the reputationDegree property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReputationDegree().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbReputationDegreeType }
     * 
     * 
     */
    public List<EJaxbReputationDegreeType> getReputationDegree() {
        // Same lazy pattern as the recognition list; the two lists are independent and either may
        // be empty.
        if (reputationDegree == null) {
            reputationDegree = new ArrayList<EJaxbReputationDegreeType>();
        }
        return this.reputationDegree;
    }

    /**
     * Returns true if reputationDegree is set.
     * 
     */
    public boolean isSetReputationDegree() {
        // True only when at least one reputation entry exists.
        return ((this.reputationDegree!= null)&&(!this.reputationDegree.isEmpty()));
    }

    /**
     * Unsets the reputationDegree property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetReputationDegree() {
        // Earlier references to the list stop affecting this object after this call.
        this.reputationDegree = null;
    }

}
