// Stand-in for the easybpmn BPMN 2.0 model: the base of the activities.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.WithDataInputAssociation;
import com.sellefen.easybpmn.bpmn20.api.with.WithDataOutputAssociation;

public abstract class Activity extends FlowNode implements WithDataInputAssociation, WithDataOutputAssociation {
    public InputOutputSpecification getIoSpecification() { return kid(InputOutputSpecification.class); }
    public void setIoSpecification(InputOutputSpecification spec) { put(InputOutputSpecification.class, spec); }
    public boolean hasDefault() { return getDefault() != null; }
    public SequenceFlow getDefault() { return ref("default", SequenceFlow.class); }
    public void setDefault(SequenceFlow flow) { ref("default", flow); }
}
