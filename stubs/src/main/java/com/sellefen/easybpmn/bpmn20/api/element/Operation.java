// Stand-in for the easybpmn BPMN 2.0 model: an operation of an interface.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class Operation extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public QName getInMessageRef() { return qtext("inMessageRef"); }
    public void setInMessageRef(QName ref) { setQText("inMessageRef", ref); }
    public QName getOutMessageRef() { return qtext("outMessageRef"); }
    public void setOutMessageRef(QName ref) { setQText("outMessageRef", ref); }
    public QName[] getErrorRef() { return qtexts("errorRef"); }
    public void addErrorRef(QName ref) { addQText("errorRef", ref); }
    public boolean hasImplementationRef() { return getImplementationRef() != null; }
    public QName getImplementationRef() { return qattr("implementationRef"); }
    public void setImplementationRef(QName ref) { qattr("implementationRef", ref); }
}
