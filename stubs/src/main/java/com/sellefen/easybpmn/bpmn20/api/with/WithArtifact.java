// Stand-in for the easybpmn BPMN 2.0 model: an element that holds artifacts.
package com.sellefen.easybpmn.bpmn20.api.with;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.Artifact;

public interface WithArtifact extends XmlObject {
    default Artifact[] getArtifact() {
        return DomXmlObject.kidsOf(this, Artifact.class);
    }

    default void addArtifact(Artifact artifact) {
        DomXmlObject.addTo(this, artifact);
    }
}
