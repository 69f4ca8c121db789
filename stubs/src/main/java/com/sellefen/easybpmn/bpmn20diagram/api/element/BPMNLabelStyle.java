// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: a label style.
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class BPMNLabelStyle extends DomXmlObject {
    public String getId() { return attr("id"); }
    public void setId(String id) { attr("id", id); }
    public Font getFont() { return kid(Font.class); }
    public void setFont(Font value) { put(Font.class, value); }
}
