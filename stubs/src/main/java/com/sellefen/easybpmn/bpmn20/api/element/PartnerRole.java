// Stand-in for the easybpmn BPMN 2.0 model: a partner role.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class PartnerRole extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public QName[] getParticipantRef() { return qtexts("participantRef"); }
    public void addParticipantRef(QName ref) { addQText("participantRef", ref); }
}
