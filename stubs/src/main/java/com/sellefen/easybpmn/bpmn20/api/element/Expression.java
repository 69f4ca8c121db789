// Stand-in for the easybpmn BPMN 2.0 model: an expression (also the text of a script or a text annotation).
package com.sellefen.easybpmn.bpmn20.api.element;

public class Expression extends BaseElement {
    public String getTextContent() { return getXmlObjectTextContent(); }
    public void setTextContent(String text) { text(text); }
}
