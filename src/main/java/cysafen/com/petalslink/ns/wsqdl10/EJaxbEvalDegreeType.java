package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for EvalDegreeType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="EvalDegreeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Item" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}anySimpleType"/>
 *         &lt;element name="Unit" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="PerfectScore" type="{http://www.w3.org/2001/XMLSchema}anySimpleType" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EvalDegreeType", propOrder = {
    "item",
    "value",
    "unit",
    "perfectScore",
    "description"
})
public class EJaxbEvalDegreeType extends AbstractJaxbModelObject {

    // Item and Value are required. Unit, PerfectScore and Description may be absent and then stay
    // null.
    @XmlElement(name = "Item", required = true)
    protected String item;
    // The schema type is anySimpleType, so the field is typed Object. Callers must check the
    // runtime class before casting.
    @XmlElement(name = "Value", required = true)
    @XmlSchemaType(name = "anySimpleType")
    protected Object value;
    @XmlElement(name = "Unit")
    protected String unit;
    // PerfectScore is also an untyped Object. Nothing here relates it to Value or checks that the
    // two share a type or unit.
    @XmlElement(name = "PerfectScore")
    @XmlSchemaType(name = "anySimpleType")
    protected Object perfectScore;
    @XmlElement(name = "Description")
    protected String description;

    /**
     * Gets the value of the item property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setItem(String value) {
        this.item = value;
    }

    /**
     * Returns true if the value of 'item' property is set.
     * 
     */
    public boolean isSetItem() {
        return (this.item!= null);
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getValue() {
        // May return null. The runtime type is not fixed by this class, so test it before casting.
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setValue(Object value) {
        // Any object is accepted here. Whether JAXB can write it depends on its class being
        // bindable as a simple value.
        this.value = value;
    }

    /**
     * Returns true if the value of 'value' property is set.
     * 
     */
    public boolean isSetValue() {
        // Required by the schema but only tracked as non-null here.
        return (this.value!= null);
    }

    /**
     * Gets the value of the unit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnit() {
        return unit;
    }

    /**
     * Sets the value of the unit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnit(String value) {
        this.unit = value;
    }

    /**
     * Returns true if the value of 'unit' property is set.
     * 
     */
    public boolean isSetUnit() {
        return (this.unit!= null);
    }

    /**
     * Gets the value of the perfectScore property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getPerfectScore() {
        return perfectScore;
    }

    /**
     * Sets the value of the perfectScore property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setPerfectScore(Object value) {
        this.perfectScore = value;
    }

    /**
     * Returns true if the value of 'perfectScore' property is set.
     * 
     */
    public boolean isSetPerfectScore() {
        // Set means non-null. A zero or empty value still counts as set.
        return (this.perfectScore!= null);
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
     * Returns true if the value of 'description' property is set.
     * 
     */
    public boolean isSetDescription() {
        return (this.description!= null);
    }

}
