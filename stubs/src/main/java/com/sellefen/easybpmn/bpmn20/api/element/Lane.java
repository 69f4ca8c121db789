// Stand-in for the easybpmn BPMN 2.0 model: a lane, holding references to flow nodes.
package com.sellefen.easybpmn.bpmn20.api.element;

public class Lane extends BaseElement {
    public String getName() { return attr("name"); }
    public void setName(String name) { attr("name", name); }
    public LaneSet getChildLaneSet() { return kid(LaneSet.class); }
    public void setChildLaneSet(LaneSet laneSet) { put("childLaneSet", laneSet); }
    public FlowNode[] getFlowNodeRef() { return refTexts("flowNodeRef", FlowNode.class); }
    public void addFlowNodeRef(FlowNode node) { addRefText("flowNodeRef", node); }
}
