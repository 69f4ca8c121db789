/*
 * Binds the BPCollaborationType schema type, which holds only a repeated, optional Property
 * element. It uses the same lazy-list pattern as the other list-valued types in this package.
 */
package cysafen.com.petalslink.ns.wsqdl10;

import com.sellefen.cysafen.impl.AbstractJaxbModelObject;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value=XmlAccessType.FIELD)
@XmlType(name="BPCollaborationType", propOrder= {"property"})
public class EJaxbBPCollaborationType extends AbstractJaxbModelObject {

	@XmlElement(name="Property")
    protected List<EJaxbPropertyType> property;
	
    public EJaxbBPCollaborationType() {
		
	}

    // Creates the list on first access and returns it live, so callers add properties by mutating
    // the result. isSetProperty treats an empty list the same as null.
    public List<EJaxbPropertyType> getProperty() {
        if (property == null) {
            property = new ArrayList<EJaxbPropertyType>();
        }
        return this.property;
    }

    public boolean isSetProperty() {
        return ((this.property!= null)&&(!this.property.isEmpty()));
    }

    public void unsetProperty() {
        this.property = null;
    }
	
}
