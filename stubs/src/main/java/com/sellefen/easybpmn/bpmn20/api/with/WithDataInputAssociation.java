// Stand-in for the easybpmn BPMN 2.0 model: an element that holds data input associations.
package com.sellefen.easybpmn.bpmn20.api.with;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataInputAssociation;

public interface WithDataInputAssociation extends XmlObject {
    default DataInputAssociation[] getDataInputAssociation() {
        return DomXmlObject.kidsOf(this, DataInputAssociation.class);
    }

    default void addDataInputAssociation(DataInputAssociation association) {
        DomXmlObject.addTo(this, association);
    }
}
