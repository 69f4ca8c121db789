/*
 * Binds the AssociatesType schema type: eight string elements describing a party, from name and
 * social number to contact, type and description. JAXB accesses the fields directly and writes
 * them in propOrder sequence. Each property has a getter, a setter and an isSet test. Nothing here
 * checks or normalises values, so any string, including an empty one, is stored and marshalled as
 * given.
 */
package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="AssociatesType", propOrder= {"name", "socialNumber", "organization",
"department", "address", "contact", "type", "description"})
public class EJaxbAssociatesType extends AbstractJaxbModelObject {

	// Name and SocialNumber are marked required for the schema mapping, but the constructor and
	// setters do not enforce this. A new instance has both null until a setter or unmarshalling
	// fills them.
	@XmlElement(name="Name", required=true)
    protected String name;
    @XmlElement(name="SocialNumber", required=true)
    protected String socialNumber;
    // The remaining six elements are optional. A null field is left out of the output, while an
    // empty string still produces an empty element.
    @XmlElement(name="Organization")
    protected String organization;
    @XmlElement(name="Department")
    protected String department;
    @XmlElement(name="Address")
    protected String address;
    @XmlElement(name="Contact")
    protected String contact;
    @XmlElement(name="Type")
    protected String type;
    @XmlElement(name="Description")
    protected String description;
	
    public EJaxbAssociatesType() {
		
	}
    public String getName() {
        return name;
    }
    public void setName(String value) {
        this.name = value;
    }
    // Each isSet method only tests for null, so setName("") reports true; calling setName(null) is
    // the only way to make it report false again.
    public boolean isSetName() {
        return (this.name!= null);
    }
    public String getSocialNumber() {
        return socialNumber;
    }
    public void setSocialNumber(String value) {
        this.socialNumber = value;
    }
    public boolean isSetSocialNumber() {
        return (this.socialNumber!= null);
    }
    public String getOrganization() {
        return organization;
    }
    public void setOrganization(String value) {
        this.organization = value;
    }
    public boolean isSetOrganization() {
        return (this.organization!= null);
    }
    public String getDepartment() {
        return department;
    }
    public void setDepartment(String value) {
        this.department = value;
    }
    public boolean isSetDepartment() {
        return (this.department!= null);
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String value) {
        this.address = value;
    }
    public boolean isSetAddress() {
        return (this.address!= null);
    }
    public String getContact() {
        return contact;
    }
    public void setContact(String value) {
        this.contact = value;
    }
    public boolean isSetContact() {
        return (this.contact!= null);
    }
    public String getType() {
        return type;
    }
    public void setType(String value) {
        this.type = value;
    }
    public boolean isSetType() {
        return (this.type!= null);
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String value) {
        this.description = value;
    }
    public boolean isSetDescription() {
        return (this.description!= null);
    }
	
}
