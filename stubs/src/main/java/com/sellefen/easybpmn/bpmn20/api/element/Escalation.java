// Stand-in for the easybpmn BPMN 2.0 model: an escalation.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class Escalation extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public String getEscalationCode() { return attr("escalationCode"); }
    public void setEscalationCode(String code) { attr("escalationCode", code); }
    public QName getStructureRef() { return qattr("structureRef"); }
    public void setStructureRef(QName ref) { qattr("structureRef", ref); }
}
