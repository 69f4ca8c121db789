// Stand-in for the easywsdl11 WSDL 1.1 model: the definitions, root of a WSDL document.
package com.sellefen.easywsdl11.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class Definitions extends DomXmlObject {
    public String getTargetNamespace() { return attr("targetNamespace"); }
    public Message[] getMessages() { return kids(Message.class); }
    public PortType[] getPortTypes() { return kids(PortType.class); }
    public PortType getPortTypeByName(String name) {
        for (PortType x : getPortTypes()) {
            if (name != null && name.equals(x.getName())) {
                return x;
            }
        }
        return null;
    }
}
