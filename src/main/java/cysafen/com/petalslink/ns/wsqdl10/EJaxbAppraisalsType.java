/*
 * Binds the AppraisalsType schema type, a wrapper around one repeated Appraisal element. JAXB
 * reads and writes the field directly, and callers work through the list that getAppraisal creates
 * on demand.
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
@XmlType(name="AppraisalsType", propOrder= {"appraisal"})
public class EJaxbAppraisalsType extends AbstractJaxbModelObject {

    @XmlElement(name="Appraisal", required=true)
    protected List<EJaxbEvalDegreeType> appraisal;
    
    public EJaxbAppraisalsType() {
		
	}

    // Returns the live list, not a copy, so entries added here are the ones marshalled. After
    // unsetAppraisal, the next call builds a fresh empty list.
    public List<EJaxbEvalDegreeType> getAppraisal() {
        if (appraisal == null) {
            appraisal = new ArrayList<EJaxbEvalDegreeType>();
        }
        return this.appraisal;
    }

    public boolean isSetAppraisal() {
        // Both null and an empty list count as unset, so a list that was created but never filled
        // reports false.
        return ((this.appraisal!= null)&&(!this.appraisal.isEmpty()));
    }

    public void unsetAppraisal() {
        this.appraisal = null;
    }

}
