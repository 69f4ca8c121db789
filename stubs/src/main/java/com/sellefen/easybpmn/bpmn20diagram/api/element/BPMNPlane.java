// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: the plane of a diagram, holding its shapes and edges.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import javax.xml.namespace.QName;

public class BPMNPlane extends DiagramElement {
    public QName getBpmnElement() { return qattr("bpmnElement"); }
    public void setBpmnElement(QName ref) { qattr("bpmnElement", ref); }
    public boolean hasDiagramElement() { return getDiagramElement().length > 0; }
    public DiagramElement[] getDiagramElement() { return kids(DiagramElement.class); }
    public void addDiagramElement(DiagramElement element) {
        if (element != null) {
            add(element);
        }
    }
    public BPMNShape[] getBPMNShapes() { return kids(BPMNShape.class); }
    public BPMNEdge[] getBPMNEdges() { return kids(BPMNEdge.class); }
}
