// Stand-in for the easybpmn BPMN 2.0 model: an element that holds data output associations.
package com.sellefen.easybpmn.bpmn20.api.with;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataOutputAssociation;

public interface WithDataOutputAssociation extends XmlObject {
    default DataOutputAssociation[] getDataOutputAssociation() {
        return DomXmlObject.kidsOf(this, DataOutputAssociation.class);
    }

    default void addDataOutputAssociation(DataOutputAssociation association) {
        DomXmlObject.addTo(this, association);
    }
}
