// Stand-in for the easybpmn BPMN 2.0 model: a lane set.
package com.sellefen.easybpmn.bpmn20.api.element;

public class LaneSet extends BaseElement {
    public Lane[] getLanes() { return kids(Lane.class); }
    public void addLane(Lane lane) { add(lane); }
}
