// Stand-in for the easywsdl11 WSDL 1.1 model: a part of a message.
package com.sellefen.easywsdl11.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;
import javax.xml.namespace.QName;

public class Part extends DomXmlObject {
    public QName getElement() { return qattr("element"); }
    public QName getType() { return qattr("type"); }
}
