// Stand-in for the easybpmn BPMN 2.0 model: an item definition.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.type.TItemKind;
import javax.xml.namespace.QName;

public class ItemDefinition extends BaseElement {
    public boolean isIsCollection() { return bool("isCollection"); }
    public void setIsCollection(boolean collection) { attr("isCollection", collection); }
    public TItemKind getItemKind() { return en("itemKind", TItemKind.class, TItemKind.Information); }
    public void setItemKind(TItemKind kind) { attr("itemKind", kind); }
    public boolean hasStructureRef() { return getStructureRef() != null; }
    public QName getStructureRef() { return qattr("structureRef"); }
    public void setStructureRef(QName ref) { qattr("structureRef", ref); }
}
