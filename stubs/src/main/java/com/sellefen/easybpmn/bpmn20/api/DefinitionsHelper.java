// Stand-in for the easybpmn BPMN 2.0 model: finds an element by QName in definitions or in the BPMN documents they import.
package com.sellefen.easybpmn.bpmn20.api;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20.api.element.Import;
import javax.xml.namespace.QName;

public class DefinitionsHelper {
    /** The element whose id is the local part, here when the namespace is none or the target one, else in the matching BPMN import. */
    public static <T> T findBPMNObject(Definitions defs, QName ref, Class<T> type) throws BPMNException {
        if (defs == null || ref == null) {
            return null;
        }
        String ns = ref.getNamespaceURI();
        XmlObject found = null;
        if (ns.isEmpty() || ns.equals(defs.getTargetNamespace())) {
            found = DomXmlObject.findById(defs, ref.getLocalPart());
        } else {
            for (Import i : defs.getImports()) {
                if (found == null && i.isBPMN20Import() && ns.equals(i.getNamespace())) {
                    found = DomXmlObject.findById(i.getBPMNDefinitions(), ref.getLocalPart());
                }
            }
        }
        return type.isInstance(found) ? type.cast(found) : null;
    }
}
