// Stand-in for the easybpmn BPMN 2.0 model: a data object.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.ItemAwareElement;
import javax.xml.namespace.QName;

public class DataObject extends FlowElement implements ItemAwareElement {
    public boolean hasItemSubjectRef() { return getItemSubjectRef() != null; }
    public QName getItemSubjectRef() { return qattr("itemSubjectRef"); }
    public void setItemSubjectRef(QName ref) { qattr("itemSubjectRef", ref); }
    public boolean hasDataState() { return getDataState() != null; }
    public DataState getDataState() { return kid(DataState.class); }
    public void setDataState(DataState state) { put(DataState.class, state); }
}
