// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: a diagram: its plane and label styles.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class BPMNDiagram extends DomXmlObject {
    public String getId() { return attr("id"); }
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public String getDocumentation() { return attr("documentation"); }
    public void setDocumentation(String doc) { attr("documentation", doc); }
    public float getResolution() { return num("resolution"); }
    public void setResolution(Float resolution) { attr("resolution", resolution); }
    public BPMNPlane getBPMNPlane() { return kid(BPMNPlane.class); }
    public void setBPMNPlane(BPMNPlane value) { put(BPMNPlane.class, value); }
    public BPMNLabelStyle[] getBPMNLabelStyle() { return kids(BPMNLabelStyle.class); }
    public void addBPMNLabelStyle(BPMNLabelStyle style) { add(style); }
}
