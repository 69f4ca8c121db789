// Stand-in for the easybpmn BPMN 2.0 diagram interchange model: the kind of a participant band (the constants are the XML values).
package com.sellefen.easybpmn.bpmn20diagram.api.type;

public enum TParticipantBandKind {
    top_initiating, middle_initiating, bottom_initiating, top_non_initiating, middle_non_initiating, bottom_non_initiating
}
