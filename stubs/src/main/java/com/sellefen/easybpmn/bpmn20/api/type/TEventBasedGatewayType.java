// Stand-in for the easybpmn BPMN 2.0 model: the type of an event-based gateway (the constants are the XML values).
package com.sellefen.easybpmn.bpmn20.api.type;

public enum TEventBasedGatewayType {
    Exclusive, Parallel
}
