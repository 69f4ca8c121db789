// Stand-in for the easybpmn BPMN 2.0 model: a sub-choreography.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.type.TChoreographyLoopType;
import com.sellefen.easybpmn.bpmn20.api.with.WithArtifact;
import com.sellefen.easybpmn.bpmn20.api.with.WithFlowElements;
import javax.xml.namespace.QName;

public class SubChoreography extends FlowNode implements WithFlowElements, WithArtifact {
    public boolean hasInitiatingParticipantRef() { return getInitiatingParticipantRef() != null; }
    public QName getInitiatingParticipantRef() { return qattr("initiatingParticipantRef"); }
    public void setInitiatingParticipantRef(QName ref) { qattr("initiatingParticipantRef", ref); }
    public boolean hasParticipantRef() { return has("participantRef"); }
    public QName[] getParticipantRef() { return qtexts("participantRef"); }
    public void addParticipantRef(QName ref) { addQText("participantRef", ref); }
    public TChoreographyLoopType getLoopType() { return en("loopType", TChoreographyLoopType.class, TChoreographyLoopType.None); }
    public void setLoopType(TChoreographyLoopType type) { attr("loopType", type); }
}
