// Stand-in for the cysafen XML binding: an XML object keeping attributes of foreign namespaces.
package com.sellefen.cysafen.api.with;

import java.util.Map;
import javax.xml.namespace.QName;

public interface WithOtherAttributes {
    Map<QName, String> getOtherAttributes();
    String getOtherAttribute(QName name);
    void addOtherAttribute(QName name, String value);
}
