// Stand-in for the easybpmn BPMN 2.0 model: the extension elements of a BPMN element, any XML content.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;

public class ExtensionElements extends DomXmlObject {
    public XmlObject[] getAnyXmlObjects() { return kids(XmlObject.class); }
    public void addAnyXmlObject(XmlObject any) { add(any); }
}
