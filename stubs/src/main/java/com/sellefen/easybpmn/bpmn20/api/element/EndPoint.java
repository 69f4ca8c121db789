// Stand-in for the easybpmn BPMN 2.0 model: an end point (its implementation reference kept in an endPointRef attribute).
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class EndPoint extends BaseElement {
    public boolean hasEndPointRef() { return getEndPointRef() != null; }
    public QName getEndPointRef() { return qattr("endPointRef"); }
    public void setEndPointRef(QName ref) { qattr("endPointRef", ref); }
}
