// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: the base of the diagram elements (extension, foreign attributes).
package com.sellefen.easybpmn.bpmn20diagram.api.element;

import com.sellefen.cysafen.api.with.WithOtherAttributes;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20diagram.api.type.TDiagramElement;
import java.util.Map;
import javax.xml.namespace.QName;

public abstract class DiagramElement extends DomXmlObject implements WithOtherAttributes {
    public boolean hasExtension() { return getExtension() != null; }
    public TDiagramElement.Extension getExtension() { return kid(TDiagramElement.Extension.class); }
    public void setExtension(TDiagramElement.Extension ext) { put(TDiagramElement.Extension.class, ext); }
    public Map<QName, String> getOtherAttributes() { return others(); }
    public String getOtherAttribute(QName name) { return other(name); }
    public void addOtherAttribute(QName name, String value) { other(name, value); }
}
