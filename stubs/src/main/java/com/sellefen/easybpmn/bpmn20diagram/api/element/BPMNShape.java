// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: a shape.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import com.sellefen.easybpmn.bpmn20diagram.api.type.TParticipantBandKind;
import javax.xml.namespace.QName;

public class BPMNShape extends DiagramElement {
    public QName getBpmnElement() { return qattr("bpmnElement"); }
    public void setBpmnElement(QName ref) { qattr("bpmnElement", ref); }
    public Bounds getBounds() { return kid(Bounds.class); }
    public void setBounds(Bounds value) { put(Bounds.class, value); }
    public boolean isIsExpanded() { return bool("isExpanded"); }
    public void setIsExpanded(boolean value) { attr("isExpanded", value); }
    public boolean isIsHorizontal() { return bool("isHorizontal"); }
    public void setIsHorizontal(boolean value) { attr("isHorizontal", value); }
    public boolean isIsMarkerVisible() { return bool("isMarkerVisible"); }
    public void setIsMarkerVisible(boolean value) { attr("isMarkerVisible", value); }
    public boolean isIsMessageVisible() { return bool("isMessageVisible"); }
    public void setIsMessageVisible(boolean value) { attr("isMessageVisible", value); }
    public TParticipantBandKind getParticipantBandKind() { return en("participantBandKind", TParticipantBandKind.class, null); }
    public void setParticipantBandKind(TParticipantBandKind kind) { attr("participantBandKind", kind); }
    public BPMNLabel getBPMNLabel() { return kid(BPMNLabel.class); }
    public void setBPMNLabel(BPMNLabel value) { put(BPMNLabel.class, value); }
    public QName getChoreographyActivityShape() { return qattr("choreographyActivityShape"); }
    public void setChoreographyActivityShape(QName ref) { qattr("choreographyActivityShape", ref); }
}
