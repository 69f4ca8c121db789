// Stand-in for the easybpmn BPMN 2.0 model: a collaboration.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.WithArtifact;

public class Collaboration extends BaseElement implements WithArtifact {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public boolean isIsClosed() { return bool("isClosed"); }
    public void setIsClosed(boolean closed) { attr("isClosed", closed); }
    public Participant[] getParticipant() { return kids(Participant.class); }
    public void addParticipant(Participant participant) { add(participant); }
    public MessageFlow[] getMessageFlow() { return kids(MessageFlow.class); }
    public void addMessageFlow(MessageFlow flow) { add(flow); }
}
