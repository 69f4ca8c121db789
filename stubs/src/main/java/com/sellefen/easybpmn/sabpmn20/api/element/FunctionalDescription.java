// Stand-in for the easybpmn semantic annotation extension: the functional description in semantic details, a name and model reference URIs.
package com.sellefen.easybpmn.sabpmn20.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;
import java.net.URI;

public class FunctionalDescription extends DomXmlObject {
    public String getName() {
        return attr("name");
    }

    public void setName(String name) {
        attr("name", name);
    }

    /** The references, kept as a white-space separated list in the modelReference attribute. */
    public URI[] getModelReference() {
        String s = attr("modelReference");
        String[] refs = s == null || s.trim().isEmpty() ? new String[0] : s.trim().split("\\s+");
        URI[] res = new URI[refs.length];
        for (int i = 0; i < refs.length; i++) {
            res[i] = URI.create(refs[i]);
        }
        return res;
    }

    public void addModelReference(URI ref) {
        String s = attr("modelReference");
        attr("modelReference", s == null || s.trim().isEmpty() ? ref.toString() : s.trim() + " " + ref);
    }
}
