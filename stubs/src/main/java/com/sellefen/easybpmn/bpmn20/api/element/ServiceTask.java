// Stand-in for the easybpmn BPMN 2.0 model: a service task.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class ServiceTask extends Task {
    public QName getOperationRef() { return qattr("operationRef"); }
    public void setOperationRef(QName ref) { qattr("operationRef", ref); }
}
