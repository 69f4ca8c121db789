// Stand-in for the easybpmn BPMN 2.0 model: an element that holds data outputs.
package com.sellefen.easybpmn.bpmn20.api.with;

import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.dom.DomXmlObject;
import com.sellefen.easybpmn.bpmn20.api.element.DataOutput;

public interface WithDataOutput extends XmlObject {
    default boolean hasDataOutput() {
        return getDataOutput().length > 0;
    }

    default DataOutput[] getDataOutput() {
        return DomXmlObject.kidsOf(this, DataOutput.class);
    }

    default void addDataOutput(DataOutput data) {
        DomXmlObject.addTo(this, data);
    }
}
