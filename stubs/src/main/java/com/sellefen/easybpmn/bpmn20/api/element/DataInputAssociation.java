// Stand-in for the easybpmn BPMN 2.0 model: a data input association.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.ItemAwareElement;

public class DataInputAssociation extends BaseElement {
    public boolean hasSourceRef() { return getSourceRef().length > 0; }
    public ItemAwareElement[] getSourceRef() { return refTexts("sourceRef", ItemAwareElement.class); }
    public void addSourceRef(ItemAwareElement source) { addRefText("sourceRef", source); }
    public boolean hasTargetRef() { return getTargetRef() != null; }
    public ItemAwareElement getTargetRef() { ItemAwareElement[] t = refTexts("targetRef", ItemAwareElement.class); return t.length == 0 ? null : t[0]; }
    public void setTargetRef(ItemAwareElement target) { setRefText("targetRef", target); }
    public Assignment[] getAssignment() { return kids(Assignment.class); }
    public void addAssignment(Assignment a) { add(a); }
}
