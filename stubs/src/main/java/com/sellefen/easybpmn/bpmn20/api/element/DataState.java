// Stand-in for the easybpmn BPMN 2.0 model: the state of an item-aware element.
package com.sellefen.easybpmn.bpmn20.api.element;

public class DataState extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
}
