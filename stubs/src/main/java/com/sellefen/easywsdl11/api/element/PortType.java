// Stand-in for the easywsdl11 WSDL 1.1 model: a port type and its operations.
package com.sellefen.easywsdl11.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class PortType extends DomXmlObject {
    public String getName() { return attr("name"); }
    public Operation[] getOperations() { return kids(Operation.class); }
    public Operation getOperationByName(String name) {
        for (Operation x : getOperations()) {
            if (name != null && name.equals(x.getName())) {
                return x;
            }
        }
        return null;
    }
}
