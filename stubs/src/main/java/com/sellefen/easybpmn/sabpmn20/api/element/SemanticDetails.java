// Stand-in for the easybpmn semantic annotation extension: the semantic details of an activity.
package com.sellefen.easybpmn.sabpmn20.api.element;

import com.sellefen.cysafen.dom.DomXmlObject;

public class SemanticDetails extends DomXmlObject {
    public FunctionalDescription getFunctionalDescription() {
        return kid(FunctionalDescription.class);
    }

    public void setFunctionalDescription(FunctionalDescription description) {
        put(FunctionalDescription.class, description);
    }
}
