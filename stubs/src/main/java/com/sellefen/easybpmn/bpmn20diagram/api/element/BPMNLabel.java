// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: the label of a shape or an edge.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import javax.xml.namespace.QName;

public class BPMNLabel extends DiagramElement {
    public void setId(String id) { attr("id", id); }
    public Bounds getBounds() { return kid(Bounds.class); }
    public void setBounds(Bounds value) { put(Bounds.class, value); }
    public QName getLabelStyle() { return qattr("labelStyle"); }
    public void setLabelStyle(QName ref) { qattr("labelStyle", ref); }
}
