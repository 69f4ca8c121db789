// Stand-in for the easybpmn BPMN 2.0 model: an error.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class Error extends BaseElement {
    public boolean hasName() { return getName() != null; }
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public String getErrorCode() { return attr("errorCode"); }
    public void setErrorCode(String code) { attr("errorCode", code); }
    public QName getStructureRef() { return qattr("structureRef"); }
    public void setStructureRef(QName ref) { qattr("structureRef", ref); }
}
