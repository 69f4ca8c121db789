// Stand-in for the easybpmn BPMN 2.0 model: the base of the catching events.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.WithDataOutput;
import com.sellefen.easybpmn.bpmn20.api.with.WithDataOutputAssociation;
import javax.xml.namespace.QName;

public abstract class CatchEvent extends FlowNode implements WithDataOutput, WithDataOutputAssociation {
    public boolean hasEventDefinition() { return getEventDefinition().length > 0; }
    public EventDefinition[] getEventDefinition() { return kids(EventDefinition.class); }
    public void addEventDefinition(EventDefinition ed) { add(ed); }
    public boolean hasEventDefinitionRef() { return has("eventDefinitionRef"); }
    public QName[] getEventDefinitionRef() { return qtexts("eventDefinitionRef"); }
    public void addEventDefinitionRef(QName ref) { addQText("eventDefinitionRef", ref); }
}
