// Stand-in for the easywsdl11 WSDL 1.1 model: the input or output of an operation, naming its message.
package com.sellefen.easywsdl11.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;
import javax.xml.namespace.QName;

public class Param extends DomXmlObject {
    public boolean hasName() { return getName() != null; }
    public String getName() { return attr("name"); }
    public QName getMessage() { return qattr("message"); }

    /** The message named here, among those of the same document. */
    public Message findMessage() {
        QName ref = getMessage();
        Object root = DomXmlObject.view(DomXmlObject.element(this).getOwnerDocument().getDocumentElement(), getXmlContext());
        if (ref != null && root instanceof Definitions) {
            String tns = ((Definitions) root).getTargetNamespace();
            for (Message m : ((Definitions) root).getMessages()) {
                if (ref.getLocalPart().equals(m.getName()) && (ref.getNamespaceURI().isEmpty() || ref.getNamespaceURI().equals(tns))) {
                    return m;
                }
            }
        }
        return null;
    }
}
