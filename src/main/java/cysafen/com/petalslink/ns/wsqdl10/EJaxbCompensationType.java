/*
 * Binds the CompensationType schema type: a priced compensation with its contractors, any number
 * of contract documents, and optional reason, type, payment method and payment URL. The price is a
 * nested anonymous type whose numeric amount is the element text and whose unit is an attribute.
 * All fields are accessed directly by JAXB and written in propOrder sequence. Single-valued
 * properties use get, set and a null-based isSet, while the contract document list uses the lazy
 * get, isSet and unset pattern.
 */
package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="CompensationType", propOrder= {"compensationPrice", "contractors",
"contractDoc", "compensationReason", "compensationType", "payMethod", "payURL"})
public class EJaxbCompensationType extends AbstractJaxbModelObject {

	// Required for the schema mapping, but it starts null and must be built and passed to the
	// setter; the getter never creates one.
	@XmlElement(name="CompensationPrice", required=true)
    protected EJaxbCompensationType.CompensationPrice compensationPrice;
    @XmlElement(name="Contractors", required=true)
    protected EJaxbContractorsType contractors;
    // Repeatable, unlike the single ContractDoc element in BillCollectionType, so it is exposed as
    // a lazily created live list with no setter.
    @XmlElement(name="ContractDoc")
    protected List<EJaxbContractDocType> contractDoc;
    @XmlElement(name="CompensationReason")
    protected String compensationReason;
    @XmlElement(name="CompensationType")
    protected String compensationType;
    @XmlElement(name="PayMethod")
    protected String payMethod;
    // Typed as xs:anyURI in the schema but stored as a String, with no parsing or checking of its
    // form.
    @XmlElement(name="PayURL")
    @XmlSchemaType(name="anyURI")
    protected String payURL;
    
    public EJaxbCompensationType() {
		
	}

    public EJaxbCompensationType.CompensationPrice getCompensationPrice() {
        return compensationPrice;
    }

    public void setCompensationPrice(EJaxbCompensationType.CompensationPrice value) {
        this.compensationPrice = value;
    }

    public boolean isSetCompensationPrice() {
        return (this.compensationPrice!= null);
    }

    public EJaxbContractorsType getContractors() {
        return contractors;
    }

    public void setContractors(EJaxbContractorsType value) {
        this.contractors = value;
    }

    public boolean isSetContractors() {
        return (this.contractors!= null);
    }

    public List<EJaxbContractDocType> getContractDoc() {
        if (contractDoc == null) {
            contractDoc = new ArrayList<EJaxbContractDocType>();
        }
        return this.contractDoc;
    }

    public boolean isSetContractDoc() {
        return ((this.contractDoc!= null)&&(!this.contractDoc.isEmpty()));
    }

    public void unsetContractDoc() {
        this.contractDoc = null;
    }

    public String getCompensationReason() {
        return compensationReason;
    }

    public void setCompensationReason(String value) {
        this.compensationReason = value;
    }

    public boolean isSetCompensationReason() {
        return (this.compensationReason!= null);
    }

    public String getCompensationType() {
        return compensationType;
    }

    public void setCompensationType(String value) {
        this.compensationType = value;
    }

    public boolean isSetCompensationType() {
        return (this.compensationType!= null);
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String value) {
        this.payMethod = value;
    }

    public boolean isSetPayMethod() {
        return (this.payMethod!= null);
    }

    public String getPayURL() {
        return payURL;
    }

    public void setPayURL(String value) {
        this.payURL = value;
    }

    public boolean isSetPayURL() {
        return (this.payURL!= null);
    }
	
    // Maps to element content plus an attribute, for example value 120 with unit "u" marshals as a
    // CompensationPrice element with unit="u" and text 120.
    @XmlAccessorType(value=XmlAccessType.FIELD)
 	@XmlType(name="", propOrder= {"value"})
    public static class CompensationPrice extends AbstractJaxbModelObject {

        // A primitive long, so it defaults to 0 and cannot be absent; a price that was never set
        // marshals as 0.
        @XmlValue
        protected long value;
        // Required as an attribute for the schema mapping; if left null, isSetUnit reports false
        // and the attribute is not written.
        @XmlAttribute(name="unit", required=true)
        protected String unit;

        public long getValue() {
            return value;
        }

        public void setValue(long value) {
            this.value = value;
        }

        // Always true because a primitive long has no unset state, so a value of 0 cannot be told
        // apart from a missing one.
        public boolean isSetValue() {
            return true;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String value) {
            this.unit = value;
        }

        public boolean isSetUnit() {
            return (this.unit!= null);
        }

    }
}
