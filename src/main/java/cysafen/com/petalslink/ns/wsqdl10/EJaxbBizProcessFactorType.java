/*
 * Binds the BizProcessFactorType schema type, which groups three independent, repeatable and
 * optional element lists: reliable messaging, transactionability and collaboration entries. Each
 * list follows the same cycle. The getter creates it lazily and returns it live, isSet reports
 * whether it holds any entry, and unset drops it back to null.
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
@XmlType(name="BizProcessFactorType", propOrder= {"reliableMessage", "transactionability",
"bpCollaboration"})
public class EJaxbBizProcessFactorType extends AbstractJaxbModelObject {

	// All three lists start null and are only created by their getters or by JAXB during
	// unmarshalling, so a freshly constructed object marshals with none of these elements.
	@XmlElement(name="ReliableMessage")
    protected List<EJaxbReliableMessageType> reliableMessage;
    @XmlElement(name="Transactionability")
    protected List<EJaxbTransactionabilityType> transactionability;
    @XmlElement(name="BPCollaboration")
    protected List<EJaxbBPCollaborationType> bpCollaboration;
	
    public EJaxbBizProcessFactorType() {
		
	}
    public List<EJaxbReliableMessageType> getReliableMessage() {
        if (reliableMessage == null) {
            reliableMessage = new ArrayList<EJaxbReliableMessageType>();
        }
        return this.reliableMessage;
    }
    public boolean isSetReliableMessage() {
        return ((this.reliableMessage!= null)&&(!this.reliableMessage.isEmpty()));
    }
    // Setting the field to null, rather than clearing it, means a list reference obtained earlier
    // from the getter is no longer attached. Later additions to that old reference are not
    // marshalled.
    public void unsetReliableMessage() {
        this.reliableMessage = null;
    }
    public List<EJaxbTransactionabilityType> getTransactionability() {
        if (transactionability == null) {
            transactionability = new ArrayList<EJaxbTransactionabilityType>();
        }
        return this.transactionability;
    }
    public boolean isSetTransactionability() {
        return ((this.transactionability!= null)&&(!this.transactionability.isEmpty()));
    }
    public void unsetTransactionability() {
        this.transactionability = null;
    }
    public List<EJaxbBPCollaborationType> getBPCollaboration() {
        if (bpCollaboration == null) {
            bpCollaboration = new ArrayList<EJaxbBPCollaborationType>();
        }
        return this.bpCollaboration;
    }
    // True only when the list exists and has at least one entry; for example, after
    // getBPCollaboration() with no add, this returns false.
    public boolean isSetBPCollaboration() {
        return ((this.bpCollaboration!= null)&&(!this.bpCollaboration.isEmpty()));
    }

    public void unsetBPCollaboration() {
        this.bpCollaboration = null;
    }
	
}
