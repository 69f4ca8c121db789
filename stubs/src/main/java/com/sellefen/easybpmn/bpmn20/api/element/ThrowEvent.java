// Stand-in for the easybpmn BPMN 2.0 model: the base of the throwing events.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.WithDataInput;
import com.sellefen.easybpmn.bpmn20.api.with.WithDataInputAssociation;
import javax.xml.namespace.QName;

public abstract class ThrowEvent extends FlowNode implements WithDataInput, WithDataInputAssociation {
    public boolean hasEventDefinition() { return getEventDefinition().length > 0; }
    public EventDefinition[] getEventDefinition() { return kids(EventDefinition.class); }
    public void addEventDefinition(EventDefinition ed) { add(ed); }
    public boolean hasEventDefinitionRef() { return has("eventDefinitionRef"); }
    public QName[] getEventDefinitionRef() { return qtexts("eventDefinitionRef"); }
    public void addEventDefinitionRef(QName ref) { addQText("eventDefinitionRef", ref); }
}
