// Stand-in for the easybpmn BPMN 2.0 model: an element that holds data inputs.
package com.sellefen.easybpmn.bpmn20.api.with;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataInput;

public interface WithDataInput extends XmlObject {
    default boolean hasDataInput() {
        return getDataInput().length > 0;
    }

    default DataInput[] getDataInput() {
        return DomXmlObject.kidsOf(this, DataInput.class);
    }

    default void addDataInput(DataInput data) {
        DomXmlObject.addTo(this, data);
    }
}
