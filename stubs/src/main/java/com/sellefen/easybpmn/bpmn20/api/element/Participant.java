// Stand-in for the easybpmn BPMN 2.0 model: a participant of a collaboration.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class Participant extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public boolean hasInterfaceRef() { return has("interfaceRef"); }
    public QName[] getInterfaceRef() { return qtexts("interfaceRef"); }
    public void addInterfaceRef(QName ref) { addQText("interfaceRef", ref); }
    public QName[] getEndPointRef() { return qtexts("endPointRef"); }
    public void addEndPointRef(QName ref) { addQText("endPointRef", ref); }
    public QName getProcessRef() { return qattr("processRef"); }
    public void setProcessRef(QName ref) { qattr("processRef", ref); }
}
