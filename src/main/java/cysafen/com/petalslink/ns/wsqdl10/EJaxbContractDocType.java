package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for ContractDocType complex type.
 * 
* <p>The following schema fragment specifies the expected content contained within this class.
 * 
* <pre>
* &lt;complexType name="ContractDocType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ContractDocName" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="ContractDocNumber" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="ContractDocType" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="ContractDocURL" type="{http://www.w3.org/2001/XMLSchema}anyURI" minOccurs="0"/>
 *         &lt;element name="ContractDocDescription" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContractDocType", propOrder = {
    "contractDocName",
    "contractDocNumber",
    "contractDocType",
    "contractDocURL",
    "contractDocDescription"
})
public class EJaxbContractDocType extends AbstractJaxbModelObject {

    // Fields must stay in step with propOrder in @XmlType. JAXB writes the elements in that order,
    // matching the schema sequence. A field named there but missing here stops the JAXB context
    // from being built.
    @XmlElement(name = "ContractDocName")
    protected String contractDocName;
    // ContractDocNumber is the only required element of this type. The setter still accepts null,
    // so any required check happens during schema validation, not here.
    @XmlElement(name = "ContractDocNumber", required = true)
    protected String contractDocNumber;
    @XmlElement(name = "ContractDocType")
    protected String contractDocType;
    // @XmlSchemaType only records the schema type as anyURI. The value stays a plain String, and
    // nothing here checks its URI syntax.
    @XmlElement(name = "ContractDocURL")
    @XmlSchemaType(name = "anyURI")
    protected String contractDocURL;
    @XmlElement(name = "ContractDocDescription")
    protected String contractDocDescription;

    /**
     * Gets the value of the contractDocName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContractDocName() {
        // Returns null when ContractDocName was absent in the XML or never set.
        return contractDocName;
    }

    /**
     * Sets the value of the contractDocName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContractDocName(String value) {
        this.contractDocName = value;
    }

    /**
     * Returns true if the value of 'contractDocName' property is set.
     * 
     */
    public boolean isSetContractDocName() {
        // Any non-null value counts as set. Passing null to the setter is the only way to clear
        // this property.
        return (this.contractDocName!= null);
    }

    /**
     * Gets the value of the contractDocNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContractDocNumber() {
        return contractDocNumber;
    }

    /**
     * Sets the value of the contractDocNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContractDocNumber(String value) {
        this.contractDocNumber = value;
    }

    /**
     * Returns true if the value of 'contractDocNumber' property is set.
     * 
     */
    public boolean isSetContractDocNumber() {
        // Required by the schema but not enforced by this class, so a new instance reports false
        // until the setter runs.
        return (this.contractDocNumber!= null);
    }

    /**
     * Gets the value of the contractDocType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContractDocType() {
        return contractDocType;
    }

    /**
     * Sets the value of the contractDocType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContractDocType(String value) {
        this.contractDocType = value;
    }

    /**
     * Returns true if the value of 'contractDocType' property is set.
     * 
     */
    public boolean isSetContractDocType() {
        return (this.contractDocType!= null);
    }

    /**
     * Gets the value of the contractDocURL property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContractDocURL() {
        return contractDocURL;
    }

    /**
     * Sets the value of the contractDocURL property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContractDocURL(String value) {
        this.contractDocURL = value;
    }

    /**
     * Returns true if the value of 'contractDocURL' property is set.
     * 
     */
    public boolean isSetContractDocURL() {
        // A non-null URL counts as set even if it is not a well-formed URI.
        return (this.contractDocURL!= null);
    }

    /**
     * Gets the value of the contractDocDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContractDocDescription() {
        return contractDocDescription;
    }

    /**
     * Sets the value of the contractDocDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContractDocDescription(String value) {
        this.contractDocDescription = value;
    }

    /**
     * Returns true if the value of 'contractDocDescription' property is set.
     * 
     */
    public boolean isSetContractDocDescription() {
        return (this.contractDocDescription!= null);
    }

}
