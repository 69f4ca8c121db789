// Stand-in for the easybpmn BPMN 2.0 model: an interface and its operations.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class Interface extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public Operation[] getOperations() { return kids(Operation.class); }
    public void addOperation(Operation op) { add(op); }
    public Operation getOperation(String name) {
        for (Operation op : getOperations()) {
            if (name != null && name.equals(op.getName())) {
                return op;
            }
        }
        return null;
    }
    public QName getImplementationRef() { return qattr("implementationRef"); }
    public void setImplementationRef(QName ref) { qattr("implementationRef", ref); }
}
