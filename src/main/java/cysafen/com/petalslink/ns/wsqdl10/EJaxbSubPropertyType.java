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
 * EJaxbSubProperty is listed so JAXB also knows that type when binding this one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubPropertyType", propOrder = {
    "function",
    "description"
})
@XmlSeeAlso({
    // Without this entry JAXB may not recognise the subclass when reading or writing.
    EJaxbSubProperty.class
})
public class EJaxbSubPropertyType extends AbstractJaxbModelObject {

    // A repeatable list of functions, followed by an optional description.
    @XmlElement(name = "Function")
    protected List<EJaxbFunction> function;
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the function property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the function property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFunction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbFunction }
     * 
     * 
     */
    public List<EJaxbFunction> getFunction() {
        // Lazily created so callers can add functions without a null check; the list is live.
        if (function == null) {
            function = new ArrayList<EJaxbFunction>();
        }
        return this.function;
    }

    /**
     * Returns true if function is set.
     * 
     */
    public boolean isSetFunction() {
        // An empty function list reads as unset.
        return ((this.function!= null)&&(!this.function.isEmpty()));
    }

    /**
     * Unsets the function property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetFunction() {
        // Detaches the current list; description is not affected.
        this.function = null;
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
     * Returns true if description is set.
     * 
     */
    public boolean isSetDescription() {
        // Null means unset; an empty string counts as set.
        return (this.description!= null);
    }

}
