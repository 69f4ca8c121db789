// Stand-in for the easybpmn BPMN 2.0 model: the base of every BPMN element (id, documentation, extension elements, foreign attributes).
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.cysafen.api.with.WithId;
import com.sellefen.cysafen.api.with.WithOtherAttributes;
import com.sellefen.cysafen.dom.DomXmlObject;
import java.util.Map;
import javax.xml.namespace.QName;

public abstract class BaseElement extends DomXmlObject implements WithId, WithOtherAttributes {
    public String getId() { return attr("id"); }
    public void setId(String id) { attr("id", id); }
    public Documentation[] getDocumentations() { return kids(Documentation.class); }
    public void addDocumentation(Documentation doc) { add(doc); }
    public boolean hasExtensionElements() { return getExtensionElements() != null; }
    public ExtensionElements getExtensionElements() { return kid(ExtensionElements.class); }
    public void setExtensionElements(ExtensionElements ext) { put(ExtensionElements.class, ext); }
    public Map<QName, String> getOtherAttributes() { return others(); }
    public String getOtherAttribute(QName name) { return other(name); }
    public void addOtherAttribute(QName name, String value) { other(name, value); }
}
