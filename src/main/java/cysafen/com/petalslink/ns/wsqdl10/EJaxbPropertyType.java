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
 * 
 * 
 * Each property of properties in a PropertyPart a of Quality Factor
 * </p> <p>
 * Java class for PropertyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PropertyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="SubProperty" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="Function" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="Description" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="NameType" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PropertyType", propOrder = { "subProperty", "function", "description" })
public class EJaxbPropertyType extends AbstractJaxbModelObject {

    // Elements are written as SubProperty, Function, then Description. The name is an attribute,
    // so it sits outside propOrder.
    @XmlElement(name = "SubProperty")
    protected List<EJaxbSubProperty> subProperty;

    @XmlElement(name = "Function")
    protected List<EJaxbFunction> function;

    @XmlElement(name = "Description")
    protected String description;

    // Required by the schema with type NameType, but held as a String. setName accepts any string,
    // including null, and isSetName is the only check.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the subProperty property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the subProperty property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSubProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EJaxbSubProperty }
     * 
     * 
     */
    public List<EJaxbSubProperty> getSubProperty() {
        // Created on first access so callers can add to it. Reading leaves an empty, non-null list
        // behind.
        if (this.subProperty == null) {
            this.subProperty = new ArrayList<EJaxbSubProperty>();
        }
        return this.subProperty;
    }

    /**
     * Returns true if subProperty is set.
     */
    public boolean isSetSubProperty() {
        // An emptied list reports false, the same as one never created.
        return (this.subProperty != null) && !this.subProperty.isEmpty();
    }

    // Detaches the list. Earlier references no longer affect this object.
    public void unsetSubProperty() {
        this.subProperty = null;
    }

    /**
     * Gets the value of the function property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the function property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFunction().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EJaxbFunction }
     * 
     * 
     */
    public List<EJaxbFunction> getFunction() {
        // Same lazy creation as getSubProperty.
        if (this.function == null) {
            this.function = new ArrayList<EJaxbFunction>();
        }
        return this.function;
    }

    /**
     * Returns true if function is set.
     */
    public boolean isSetFunction() {
        // Null and empty both report false.
        return (this.function != null) && !this.function.isEmpty();
    }

    // Same detaching behaviour as unsetSubProperty.
    public void unsetFunction() {
        this.function = null;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDescription(final String value) {
        this.description = value;
    }

    /**
     * Returns true if description is set.
     */
    public boolean isSetDescription() {
        return this.description != null;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(final String value) {
        this.name = value;
    }

    /**
     * Returns true if name is set.
     */
    public boolean isSetName() {
        return this.name != null;
    }

}
