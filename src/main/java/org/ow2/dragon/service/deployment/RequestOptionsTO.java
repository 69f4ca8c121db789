package org.ow2.dragon.service.deployment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Every option except sortCriteria is a primitive. An unset option is therefore sent as false or 0
 * rather than omitted.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestOptionsTO", propOrder = {
    "caseSensitive",
    "firstResult",
    "nbOfResults",
    "sortAscendingly",
    "sortCriteria"
})
public class RequestOptionsTO {

    protected boolean caseSensitive;
    // Stored as given. A negative value reaches the service unchanged.
    protected int firstResult;
    // Sent as 0 when never set; the service decides what 0 means.
    protected int nbOfResults;
    protected boolean sortAscendingly;
    // The only option that can be absent. A null value leaves the element out.
    protected SortCriteria sortCriteria;

    /**
     * Gets the value of the caseSensitive property.
     * 
     */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    /**
     * Sets the value of the caseSensitive property.
     * 
     */
    public void setCaseSensitive(boolean value) {
        this.caseSensitive = value;
    }

    /**
     * Gets the value of the firstResult property.
     * 
     */
    public int getFirstResult() {
        return firstResult;
    }

    /**
     * Sets the value of the firstResult property.
     * 
     */
    public void setFirstResult(int value) {
        this.firstResult = value;
    }

    /**
     * Gets the value of the nbOfResults property.
     * 
     */
    public int getNbOfResults() {
        return nbOfResults;
    }

    /**
     * Sets the value of the nbOfResults property.
     * 
     */
    public void setNbOfResults(int value) {
        this.nbOfResults = value;
    }

    /**
     * Gets the value of the sortAscendingly property.
     * 
     */
    public boolean isSortAscendingly() {
        return sortAscendingly;
    }

    /**
     * Sets the value of the sortAscendingly property.
     * 
     */
    public void setSortAscendingly(boolean value) {
        this.sortAscendingly = value;
    }

    /**
     * Gets the value of the sortCriteria property.
     *
     * @return
     *     possible object is
     *     {@link SortCriteria }
     *
     */
    public SortCriteria getSortCriteria() {
        return sortCriteria;
    }

    /**
     * Sets the value of the sortCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link SortCriteria }
     *
     */
    public void setSortCriteria(SortCriteria value) {
        this.sortCriteria = value;
    }

}
