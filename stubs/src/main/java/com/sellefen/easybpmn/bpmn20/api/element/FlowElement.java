// Stand-in for the easybpmn BPMN 2.0 model: the base of the elements of a process flow.
package com.sellefen.easybpmn.bpmn20.api.element;

public abstract class FlowElement extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
}
