// Stand-in for the easybpmn BPMN 2.0 model: a sub-process (also read for transactions and ad-hoc sub-processes).
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.WithArtifact;
import com.sellefen.easybpmn.bpmn20.api.with.WithFlowElements;

public class SubProcess extends Activity implements WithFlowElements, WithArtifact {
    public LaneSet[] getLaneSets() { return kids(LaneSet.class); }
    public void addLaneSet(LaneSet laneSet) { add(laneSet); }
}
