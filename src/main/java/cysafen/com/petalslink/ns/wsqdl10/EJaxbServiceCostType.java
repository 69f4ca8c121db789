package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The four lists are written in propOrder sequence: prices, then Renegement, Compensation and
 * BillCollection elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceCostType", propOrder = {
    "servicePrice",
    "renegement",
    "compensation",
    "billCollection"
})
public class EJaxbServiceCostType extends AbstractJaxbModelObject {

    // Element names are capitalised in XML while field names are not; renaming a field does not
    // change the XML, but changing the annotation does.
    @XmlElement(name = "ServicePrice")
    protected List<EJaxbPriceType> servicePrice;
    @XmlElement(name = "Renegement")
    protected List<EJaxbRenegementType> renegement;
    @XmlElement(name = "Compensation")
    protected List<EJaxbCompensationType> compensation;
    @XmlElement(name = "BillCollection")
    protected List<EJaxbBillCollectionType> billCollection;

    /**
     * Gets the value of the servicePrice property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the servicePrice property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getServicePrice().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbPriceType }
     * 
     * 
     */
    public List<EJaxbPriceType> getServicePrice() {
        // Lazily created so callers can add prices without a null check; the returned list is the
        // live one.
        if (servicePrice == null) {
            servicePrice = new ArrayList<EJaxbPriceType>();
        }
        return this.servicePrice;
    }

    /**
     * Returns true if servicePrice is set.
     * 
     */
    public boolean isSetServicePrice() {
        // An empty price list reads as unset, the same as null.
        return ((this.servicePrice!= null)&&(!this.servicePrice.isEmpty()));
    }

    /**
     * Unsets the servicePrice property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetServicePrice() {
        // Resets to null; a list handed out earlier no longer belongs to this object.
        this.servicePrice = null;
    }

    /**
     * Gets the value of the renegement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the renegement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRenegement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbRenegementType }
     * 
     * 
     */
    public List<EJaxbRenegementType> getRenegement() {
        // The field, getter and XML name all use the spelling Renegement, so they must change
        // together if any of them changes.
        if (renegement == null) {
            renegement = new ArrayList<EJaxbRenegementType>();
        }
        return this.renegement;
    }

    /**
     * Returns true if renegement is set.
     * 
     */
    public boolean isSetRenegement() {
        // False for both null and empty lists.
        return ((this.renegement!= null)&&(!this.renegement.isEmpty()));
    }

    /**
     * Unsets the renegement property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetRenegement() {
        // Detaches the current list; the getter will create a new empty one.
        this.renegement = null;
    }

    /**
     * Gets the value of the compensation property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the compensation property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCompensation().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbCompensationType }
     * 
     * 
     */
    public List<EJaxbCompensationType> getCompensation() {
        // Lazy creation; entries added to the returned list are marshalled with this object.
        if (compensation == null) {
            compensation = new ArrayList<EJaxbCompensationType>();
        }
        return this.compensation;
    }

    /**
     * Returns true if compensation is set.
     * 
     */
    public boolean isSetCompensation() {
        // Reports whether any compensation entry exists.
        return ((this.compensation!= null)&&(!this.compensation.isEmpty()));
    }

    /**
     * Unsets the compensation property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetCompensation() {
        // Any list already handed out is no longer linked to this object.
        this.compensation = null;
    }

    /**
     * Gets the value of the billCollection property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the billCollection property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBillCollection().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbBillCollectionType }
     * 
     * 
     */
    public List<EJaxbBillCollectionType> getBillCollection() {
        // Lazy creation; BillCollection elements are written last, after Compensation.
        if (billCollection == null) {
            billCollection = new ArrayList<EJaxbBillCollectionType>();
        }
        return this.billCollection;
    }

    /**
     * Returns true if billCollection is set.
     * 
     */
    public boolean isSetBillCollection() {
        // True only for a non-empty list.
        return ((this.billCollection!= null)&&(!this.billCollection.isEmpty()));
    }

    /**
     * Unsets the billCollection property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetBillCollection() {
        // Clears by dropping the reference rather than emptying the shared list.
        this.billCollection = null;
    }

}
