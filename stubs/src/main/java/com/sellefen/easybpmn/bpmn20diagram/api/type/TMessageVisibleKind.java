// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: whether the message of an edge shows as initiating (the constants are the XML values).
package com.sellefen.easybpmn.bpmn20diagram.api.type;

public enum TMessageVisibleKind {
    initiating, non_initiating
}
