// Stand-in for the easybpmn BPMN 2.0 model: a message flow.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class MessageFlow extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public QName getMessageRef() { return qattr("messageRef"); }
    public void setMessageRef(QName ref) { qattr("messageRef", ref); }
    public QName getSourceRef() { return qattr("sourceRef"); }
    public void setSourceRef(QName ref) { qattr("sourceRef", ref); }
    public QName getTargetRef() { return qattr("targetRef"); }
    public void setTargetRef(QName ref) { qattr("targetRef", ref); }
}
