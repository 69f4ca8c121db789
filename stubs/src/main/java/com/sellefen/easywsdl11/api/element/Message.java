// Stand-in for the easywsdl11 WSDL 1.1 model: a message and its parts.
package com.sellefen.easywsdl11.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class Message extends DomXmlObject {
    public String getName() { return attr("name"); }
    public Part[] getParts() { return kids(Part.class); }
}
