// Stand-in for the easybpmn BPMN 2.0 model: the XML Schema document an import loads: its top-level element names and its imports.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.namespace.QName;

public class Schema extends DomXmlObject {
    public String getTargetNamespace() {
        return attr("targetNamespace");
    }

    public QName[] getElements() {
        List<QName> res = new ArrayList<QName>();
        String tns = attr("targetNamespace");
        for (String n : childAttrs("element", "name")) {
            if (n != null) {
                res.add(new QName(tns == null ? "" : tns, n));
            }
        }
        return res.toArray(new QName[res.size()]);
    }
    /** Namespace to schema location of each xsd:import. */
    public Map<String, String> getImports() {
        Map<String, String> res = new LinkedHashMap<String, String>();
        List<String> ns = childAttrs("import", "namespace"), loc = childAttrs("import", "schemaLocation");
        for (int i = 0; i < ns.size(); i++) {
            res.put(ns.get(i), loc.get(i));
        }
        return res;
    }
}
