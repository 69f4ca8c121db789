// Stand-in for the easybpmn BPMN 2.0 model: a documentation element.
package com.sellefen.easybpmn.bpmn20.api.element;

public class Documentation extends BaseElement {
    public void setTextContent(String text) { text(text); }
}
