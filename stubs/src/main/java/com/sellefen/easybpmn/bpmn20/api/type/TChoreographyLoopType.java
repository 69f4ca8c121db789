// Stand-in for the easybpmn BPMN 2.0 model: the loop type of a choreography activity (the constants are the XML values).
package com.sellefen.easybpmn.bpmn20.api.type;

public enum TChoreographyLoopType {
    MultiInstanceParallel, MultiInstanceSequential, None, Standard
}
