package cysafen.com.petalslink.ns.wsqdl10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for anonymous complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="FunctionType">
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}token" />
 *       &lt;attribute name="severity" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Function")
public class EJaxbFunction
    extends EJaxbFunctionType
{

    /**
     * name is a required attribute held as a String. severity is optional and boxed, so null marks
     * it absent.
     */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "severity")
    protected Integer severity;

    /**
     * Gets the value of the name property.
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
     * Sets the value of the name property.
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
     * Returns true if the value of 'name' property is set.
     * 
     */
    public boolean isSetName() {
        return (this.name!= null);
    }

    /**
     * Gets the value of the severity property.
     * 
     */
    public int getSeverity() {
        // Auto-unboxing throws NullPointerException when severity is unset, so call
        // isSetSeverity() first.
        return severity;
    }

    /**
     * Sets the value of the severity property.
     * 
     */
    public void setSeverity(int value) {
        // The int is boxed on store. Use unsetSeverity() to clear it, because this setter cannot
        // pass null.
        this.severity = value;
    }

    /**
     * Returns true if the value of 'severity' property is set.
     * 
     */
    public boolean isSetSeverity() {
        // Zero is a real value and counts as set. Only null means absent.
        return (this.severity!= null);
    }

    /**
     * Unset the value of 'severity' property.
     * 
     */
    public void unsetSeverity() {
        this.severity = null;
    }

}
