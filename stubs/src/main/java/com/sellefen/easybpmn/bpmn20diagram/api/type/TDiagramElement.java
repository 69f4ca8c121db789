// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: the diagram element type, whose extension holds any XML content.
package com.sellefen.easybpmn.bpmn20diagram.api.type;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;

public interface TDiagramElement {
    class Extension extends DomXmlObject {
        public XmlObject[] getAnyXmlObjects() { return kids(XmlObject.class); }
        public void addAnyXmlObject(XmlObject any) { add(any); }
    }
}
