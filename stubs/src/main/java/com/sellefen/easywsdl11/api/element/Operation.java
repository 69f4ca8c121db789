// Stand-in for the easywsdl11 WSDL 1.1 model: an operation with its input, output and faults.
package com.sellefen.easywsdl11.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class Operation extends DomXmlObject {
    public String getName() { return attr("name"); }
    public Param getInput() { return child("input", Param.class); }
    public Param getOutput() { return child("output", Param.class); }
    public Fault[] getFaults() { return kids(Fault.class); }
}
