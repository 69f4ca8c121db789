package org.ow2.dragon.service.deployment;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for searchService. The element order follows propOrder, which must list every
 * field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchService", propOrder = {
    "searchCriteria",
    "searchedProperties",
    "requestOptions"
})
public class SearchService {

    protected String searchCriteria;
    // Has no setter; callers fill the list through getSearchedProperties.
    protected List<ServiceSearchProperties> searchedProperties;
    protected RequestOptionsTO requestOptions;

    /**
     * Gets the value of the searchCriteria property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSearchCriteria() {
        return searchCriteria;
    }

    /**
     * Sets the value of the searchCriteria property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSearchCriteria(String value) {
        this.searchCriteria = value;
    }

    /**
     * Gets the value of the searchedProperties property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the searchedProperties property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSearchedProperties().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServiceSearchProperties }
     *
     */
    public List<ServiceSearchProperties> getSearchedProperties() {
        // Created lazily so that the getter never returns null. A list left untouched and an empty
        // list both marshal to no elements.
        if (searchedProperties == null) {
            searchedProperties = new ArrayList<ServiceSearchProperties>();
        }
        return this.searchedProperties;
    }

    /**
     * Gets the value of the requestOptions property.
     *
     * @return
     *     possible object is
     *     {@link RequestOptionsTO }
     *
     */
    public RequestOptionsTO getRequestOptions() {
        return requestOptions;
    }

    /**
     * Sets the value of the requestOptions property.
     *
     * @param value
     *     allowed object is
     *     {@link RequestOptionsTO }
     *
     */
    public void setRequestOptions(RequestOptionsTO value) {
        this.requestOptions = value;
    }

}
