// Stand-in for the easybpmn BPMN 2.0 model: a sequence flow between two flow nodes.
package com.sellefen.easybpmn.bpmn20.api.element;

public class SequenceFlow extends FlowElement {
    public Expression getConditionExpression() { return child("conditionExpression", Expression.class); }
    public void setConditionExpression(Expression e) { put("conditionExpression", e); }
    public FlowNode getSourceRef() { return ref("sourceRef", FlowNode.class); }
    public void setSourceRef(FlowNode source) { ref("sourceRef", source); }
    public FlowNode getTargetRef() { return ref("targetRef", FlowNode.class); }
    public void setTargetRef(FlowNode target) { ref("targetRef", target); }
}
