package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for ContractorsType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="ContractorsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Contractor1" type="AssociatesType"/>
 *         &lt;element name="Contractor2" type="AssociatesType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContractorsType", propOrder = {
    "contractor1",
    "contractor2"
})
public class EJaxbContractorsType extends AbstractJaxbModelObject {

    // Both contractors are required by the schema, and both share EJaxbAssociatesType. A freshly
    // built instance has both fields null until the setters run.
    @XmlElement(name = "Contractor1", required = true)
    protected EJaxbAssociatesType contractor1;
    // Contractor2 always follows Contractor1 on output because of propOrder, whatever order the
    // setters were called in.
    @XmlElement(name = "Contractor2", required = true)
    protected EJaxbAssociatesType contractor2;

    /**
     * Gets the value of the contractor1 property.
     * 
     * @return
     *     possible object is
     *     {@link EJaxbAssociatesType }
     *     
     */
    public EJaxbAssociatesType getContractor1() {
        return contractor1;
    }

    /**
     * Sets the value of the contractor1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EJaxbAssociatesType }
     *     
     */
    public void setContractor1(EJaxbAssociatesType value) {
        this.contractor1 = value;
    }

    /**
     * Returns true if the value of 'contractor1' property is set.
     * 
     */
    public boolean isSetContractor1() {
        // False until a value is set. Setting null clears it again.
        return (this.contractor1!= null);
    }

    /**
     * Gets the value of the contractor2 property.
     * 
     * @return
     *     possible object is
     *     {@link EJaxbAssociatesType }
     *     
     */
    public EJaxbAssociatesType getContractor2() {
        return contractor2;
    }

    /**
     * Sets the value of the contractor2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link EJaxbAssociatesType }
     *     
     */
    public void setContractor2(EJaxbAssociatesType value) {
        this.contractor2 = value;
    }

    /**
     * Returns true if the value of 'contractor2' property is set.
     * 
     */
    public boolean isSetContractor2() {
        // The two contractors are checked independently. Having one set says nothing about the
        // other.
        return (this.contractor2!= null);
    }

}
