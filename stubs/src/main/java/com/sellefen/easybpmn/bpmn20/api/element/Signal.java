// Stand-in for the easybpmn BPMN 2.0 model: a signal.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class Signal extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public QName getStructureRef() { return qattr("structureRef"); }
    public void setStructureRef(QName ref) { qattr("structureRef", ref); }
}
