// Stand-in for the easybpmn semantic annotation extension: the semantic elements of a flow.
package com.sellefen.easybpmn.sabpmn20.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class SemanticElements extends DomXmlObject {
    public SemanticElement[] getSemanticElements() {
        return kids(SemanticElement.class);
    }

    public void addSemanticElement(SemanticElement element) {
        add(element);
    }
}
