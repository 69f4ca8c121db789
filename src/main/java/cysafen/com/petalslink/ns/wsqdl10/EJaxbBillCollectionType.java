/*
 * Binds the BillCollectionType schema type: the contractors, an optional contract document and an
 * optional bill collection method. The method is modelled as a nested anonymous type, and it in
 * turn nests a policy type. The fields form a tree, BillCollectionType to BillCollectionMethod to
 * BCPolicy, and each level is built and attached by its parent's setter. JAXB accesses every
 * level's fields directly, writing elements in propOrder sequence. Every property is
 * single-valued, with get, set and a null-based isSet.
 */
package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="BillCollectionType", propOrder= {"contractors", "contractDoc", "billCollectionMethod"})
public class EJaxbBillCollectionType extends AbstractJaxbModelObject {

    // Marked required for the schema mapping only. The setter accepts null, and isSetContractors
    // then reports false.
    @XmlElement(name="Contractors", required=true)
    protected EJaxbContractorsType contractors;
    @XmlElement(name="ContractDoc")
    protected EJaxbContractDocType contractDoc;
    // Holds the nested type below. Callers must create it themselves, because the getter returns
    // null instead of building one.
    @XmlElement(name="BillCollectionMethod")
    protected EJaxbBillCollectionType.BillCollectionMethod billCollectionMethod;
    
    public EJaxbBillCollectionType() {
		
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
    
    public EJaxbContractDocType getContractDoc() {
        return contractDoc;
    }
    
    public void setContractDoc(EJaxbContractDocType value) {
        this.contractDoc = value;
    }
    
    public boolean isSetContractDoc() {
        return (this.contractDoc!= null);
    }
    
    public EJaxbBillCollectionType.BillCollectionMethod getBillCollectionMethod() {
        return billCollectionMethod;
    }

    public void setBillCollectionMethod(EJaxbBillCollectionType.BillCollectionMethod value) {
        this.billCollectionMethod = value;
    }

    public boolean isSetBillCollectionMethod() {
        return (this.billCollectionMethod!= null);
    }
    // Declared with an empty type name, so it maps to an anonymous complex type defined inline
    // under the BillCollectionMethod element rather than a named global type. It has no explicit
    // constructor and relies on the default one JAXB needs.
    @XmlAccessorType(value=XmlAccessType.FIELD)
	@XmlType(name="", propOrder= {"bcPeriod", "bcType", "bcPolicy", "bcurl", "bcPayMethod"})
    public static class BillCollectionMethod extends AbstractJaxbModelObject {

        @XmlElement(name="BCPeriod")
        protected String bcPeriod;
        @XmlElement(name="BCType")
        protected String bcType;
        // The third level of nesting. Set it with a separately constructed BCPolicy; it stays
        // null, and is omitted from output, otherwise.
        @XmlElement(name="BCPolicy")
        protected EJaxbBillCollectionType.BillCollectionMethod.BCPolicy bcPolicy;
        // Mapped to xs:anyURI in the schema but kept as a plain String, so no URI parsing or
        // validation happens on set or get.
        @XmlElement(name="BCURL")
        @XmlSchemaType(name="anyURI")
        protected String bcurl;
        @XmlElement(name="BCPayMethod")
        protected String bcPayMethod;

        // The getter and setter names use the upper-case BC prefix, while the field is lower-case
        // bcPeriod. Field access keeps the XML name tied to the field, not to these method names.
        public String getBCPeriod() {
            return bcPeriod;
        }

        public void setBCPeriod(String value) {
            this.bcPeriod = value;
        }

        public boolean isSetBCPeriod() {
            return (this.bcPeriod!= null);
        }

        public String getBCType() {
            return bcType;
        }

        public void setBCType(String value) {
            this.bcType = value;
        }

        public boolean isSetBCType() {
            return (this.bcType!= null);
        }

        public EJaxbBillCollectionType.BillCollectionMethod.BCPolicy getBCPolicy() {
            return bcPolicy;
        }

        public void setBCPolicy(EJaxbBillCollectionType.BillCollectionMethod.BCPolicy value) {
            this.bcPolicy = value;
        }

        public boolean isSetBCPolicy() {
            return (this.bcPolicy!= null);
        }

        public String getBCURL() {
            return bcurl;
        }

        public void setBCURL(String value) {
            this.bcurl = value;
        }

        public boolean isSetBCURL() {
            return (this.bcurl!= null);
        }

        public String getBCPayMethod() {
            return bcPayMethod;
        }

        public void setBCPayMethod(String value) {
            this.bcPayMethod = value;
        }

        public boolean isSetBCPayMethod() {
            return (this.bcPayMethod!= null);
        }
        
        // Also anonymous and inline, nested inside BillCollectionMethod; it carries two optional
        // string elements in the order DiscountMethod then MileagePolicy.
        @XmlAccessorType(value=XmlAccessType.FIELD)
   		@XmlType(name="", propOrder= {"discountMethod", "mileagePolicy"})
        public static class BCPolicy extends AbstractJaxbModelObject {

            @XmlElement(name="DiscountMethod")
            protected String discountMethod;
            @XmlElement(name="MileagePolicy")
            protected String mileagePolicy;

            public String getDiscountMethod() {
                return discountMethod;
            }

            public void setDiscountMethod(String value) {
                this.discountMethod = value;
            }

            public boolean isSetDiscountMethod() {
                return (this.discountMethod!= null);
            }

            public String getMileagePolicy() {
                return mileagePolicy;
            }

            public void setMileagePolicy(String value) {
                this.mileagePolicy = value;
            }

            public boolean isSetMileagePolicy() {
                return (this.mileagePolicy!= null);
            }
        }
    }
}
