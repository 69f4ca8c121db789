// Stand-in for the easybpmn BPMN 2.0 model: a process.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.type.TProcessType;
import com.sellefen.easybpmn.bpmn20.api.with.WithArtifact;
import com.sellefen.easybpmn.bpmn20.api.with.WithFlowElements;
import javax.xml.namespace.QName;

public class Process extends BaseElement implements WithFlowElements, WithArtifact {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public boolean isIsExecutable() { return bool("isExecutable"); }
    public void setIsExecutable(boolean executable) { attr("isExecutable", executable); }
    public TProcessType getProcessType() { return en("processType", TProcessType.class, TProcessType.None); }
    public void setProcessType(TProcessType type) { attr("processType", type); }
    public boolean isIsClosed() { return bool("isClosed"); }
    public void setIsClosed(boolean closed) { attr("isClosed", closed); }
    public InputOutputSpecification getIoSpecification() { return kid(InputOutputSpecification.class); }
    public void setIoSpecification(InputOutputSpecification spec) { put(InputOutputSpecification.class, spec); }
    public boolean hasSupportedInterfaceRef() { return has("supportedInterfaceRef"); }
    public QName[] getSupportedInterfaceRef() { return qtexts("supportedInterfaceRef"); }
    public void addSupportedInterfaceRef(QName ref) { addQText("supportedInterfaceRef", ref); }
    public InputOutputBinding[] getIoBinding() { return kids(InputOutputBinding.class); }
    public void addIoBinding(InputOutputBinding binding) { add(binding); }
    public boolean hasDefinitionalCollaborationRef() { return getDefinitionalCollaborationRef() != null; }
    public QName getDefinitionalCollaborationRef() { return qattr("definitionalCollaborationRef"); }
    public void setDefinitionalCollaborationRef(QName ref) { qattr("definitionalCollaborationRef", ref); }
    public FlowElement[] getFlowElement() { return kids(FlowElement.class); }
    public LaneSet[] getLaneSets() { return kids(LaneSet.class); }
    public void addLaneSet(LaneSet laneSet) { add(laneSet); }
}
