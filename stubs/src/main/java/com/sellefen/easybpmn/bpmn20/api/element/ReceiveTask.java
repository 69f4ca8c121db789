// Stand-in for the easybpmn BPMN 2.0 model: a receive task.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class ReceiveTask extends Task {
    public boolean isInstantiate() { return bool("instantiate"); }
    public void setInstantiate(boolean instantiate) { attr("instantiate", instantiate); }
    public QName getOperationRef() { return qattr("operationRef"); }
    public void setOperationRef(QName ref) { qattr("operationRef", ref); }
    public QName getMessageRef() { return qattr("messageRef"); }
    public void setMessageRef(QName ref) { qattr("messageRef", ref); }
}
