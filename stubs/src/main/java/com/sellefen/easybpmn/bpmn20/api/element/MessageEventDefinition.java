// Stand-in for the easybpmn BPMN 2.0 model: a message event definition.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class MessageEventDefinition extends EventDefinition {
    public QName getMessageRef() { return qattr("messageRef"); }
    public void setMessageRef(QName ref) { qattr("messageRef", ref); }
    public QName getOperationRef() { return qattr("operationRef"); }
    public void setOperationRef(QName ref) { qattr("operationRef", ref); }
}
