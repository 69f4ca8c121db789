// Stand-in for the easybpmn BPMN 2.0 model: an element that holds items (data input, output, object, object reference).
package com.sellefen.easybpmn.bpmn20.api.with;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataState;
import javax.xml.namespace.QName;

public interface ItemAwareElement extends XmlObject {
    boolean hasItemSubjectRef();
    QName getItemSubjectRef();
    void setItemSubjectRef(QName ref);
    boolean hasDataState();
    DataState getDataState();
    void setDataState(DataState state);
}
