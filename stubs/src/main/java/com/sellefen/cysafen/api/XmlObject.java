// Stand-in for the cysafen XML binding: an object bound to one XML element.
package com.sellefen.cysafen.api;

import java.net.URI;
import javax.xml.namespace.QName;

public interface XmlObject {
    XmlContext getXmlContext();
    QName getXmlObjectQName();
    String getXmlObjectTextContent();
    URI getXmlObjectBaseURI();
}
