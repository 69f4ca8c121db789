// Stand-in for the easybpmn BPMN 2.0 model: a choreography task.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.type.TChoreographyLoopType;
import javax.xml.namespace.QName;

public class ChoreographyTask extends FlowNode {
    public boolean hasInitiatingParticipantRef() { return getInitiatingParticipantRef() != null; }
    public QName getInitiatingParticipantRef() { return qattr("initiatingParticipantRef"); }
    public void setInitiatingParticipantRef(QName ref) { qattr("initiatingParticipantRef", ref); }
    public boolean hasParticipantRef() { return has("participantRef"); }
    public QName[] getParticipantRef() { return qtexts("participantRef"); }
    public void addParticipantRef(QName ref) { addQText("participantRef", ref); }
    public TChoreographyLoopType getLoopType() { return en("loopType", TChoreographyLoopType.class, TChoreographyLoopType.None); }
    public void setLoopType(TChoreographyLoopType type) { attr("loopType", type); }
    public boolean hasMessageFlowRef() { return has("messageFlowRef"); }
    public QName[] getMessageFlowRef() { return qtexts("messageFlowRef"); }
    public void addMessageFlowRef(QName ref) { addQText("messageFlowRef", ref); }
}
