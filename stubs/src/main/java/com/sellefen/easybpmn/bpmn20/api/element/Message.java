// Stand-in for the easybpmn BPMN 2.0 model: a message.
package com.sellefen.easybpmn.bpmn20.api.element;

import javax.xml.namespace.QName;

public class Message extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public QName getItemRef() { return qattr("itemRef"); }
    public void setItemRef(QName ref) { qattr("itemRef", ref); }
}
