// Stand-in for the easybpmn BPMN 2.0 model: the binding of an operation to the data of a process.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class InputOutputBinding extends BaseElement {
    public boolean hasOperationRef() { return getOperationRef() != null; }
    public QName getOperationRef() { return qattr("operationRef"); }
    public void setOperationRef(QName ref) { qattr("operationRef", ref); }
    public boolean hasInputDataRef() { return getInputDataRef() != null; }
    public DataInput getInputDataRef() { return ref("inputDataRef", DataInput.class); }
    public void setInputDataRef(DataInput input) { ref("inputDataRef", input); }
    public boolean hasOutputDataRef() { return getOutputDataRef() != null; }
    public DataOutput getOutputDataRef() { return ref("outputDataRef", DataOutput.class); }
    public void setOutputDataRef(DataOutput output) { ref("outputDataRef", output); }
}
