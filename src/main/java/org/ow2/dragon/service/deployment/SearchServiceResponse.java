package org.ow2.dragon.service.deployment;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "searchServiceResponse", propOrder = {
    "_return"
})
public class SearchServiceResponse {

    // The Java name carries an underscore because return is a keyword; the XML element is still
    // named return.
    @XmlElement(name = "return")
    protected List<TechnicalServiceTO> _return;

    /**
     * Gets the value of the return property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TechnicalServiceTO }
     *
     */
    public List<TechnicalServiceTO> getReturn() {
        // Created on first access, so a response with no results gives an empty list, never null.
        if (_return == null) {
            _return = new ArrayList<TechnicalServiceTO>();
        }
        return this._return;
    }

}
