package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only property is an element; name and description are XML attributes, so they are not in
 * propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionabilityType", propOrder = {
    "property"
})
public class EJaxbTransactionabilityType extends AbstractJaxbModelObject {

    // A repeatable Property element list, held separately from the attributes.
    @XmlElement(name = "Property")
    protected List<EJaxbPropertyType> property;
    // A required attribute in the schema, but setName still accepts null, which leaves the
    // attribute out of the output.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "description")
    protected String description;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EJaxbPropertyType }
     * 
     * 
     */
    public List<EJaxbPropertyType> getProperty() {
        // Lazily created; the returned list is live and backs the marshalled output.
        if (property == null) {
            property = new ArrayList<EJaxbPropertyType>();
        }
        return this.property;
    }

    /**
     * Returns true if property is set.
     * 
     */
    public boolean isSetProperty() {
        // False when the list is null or empty.
        return ((this.property!= null)&&(!this.property.isEmpty()));
    }

    /**
     * Unsets the property property.
     * Postcondition: <code>set{X} == false</code>
     * 
     */
    public void unsetProperty() {
        // Drops only the list; the attributes are kept.
        this.property = null;
    }

    /**
     * Obtient la valeur de la propriété name.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Définit la valeur de la propriété name.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Returns true if name is set.
     * 
     */
    public boolean isSetName() {
        // Null is the only unset state; an empty name counts as set.
        return (this.name!= null);
    }

    /**
     * Obtient la valeur de la propriété description.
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
     * Définit la valeur de la propriété description.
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
        // The optional description attribute; null leaves it out.
        return (this.description!= null);
    }

}
