// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: an edge.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import com.sellefen.easybpmn.bpmn20diagram.api.type.TMessageVisibleKind;
import javax.xml.namespace.QName;

public class BPMNEdge extends DiagramElement {
    public QName getBpmnElement() { return qattr("bpmnElement"); }
    public void setBpmnElement(QName ref) { qattr("bpmnElement", ref); }
    public QName getSourceElement() { return qattr("sourceElement"); }
    public void setSourceElement(QName ref) { qattr("sourceElement", ref); }
    public QName getTargetElement() { return qattr("targetElement"); }
    public void setTargetElement(QName ref) { qattr("targetElement", ref); }
    public TMessageVisibleKind getMessageVisibleKind() { return en("messageVisibleKind", TMessageVisibleKind.class, null); }
    public void setMessageVisibleKind(TMessageVisibleKind kind) { attr("messageVisibleKind", kind); }
    public BPMNLabel getBPMNLabel() { return kid(BPMNLabel.class); }
    public void setBPMNLabel(BPMNLabel value) { put(BPMNLabel.class, value); }
    public Point[] getWaypoint() { return kids(Point.class); }
    public void addWayPoint(Point point) { add(point); }
}
