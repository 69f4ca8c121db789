// Stand-in for the easybpmn BPMN 2.0 model: an event-based gateway.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.type.TEventBasedGatewayType;

public class EventBasedGateway extends Gateway {
    public boolean isInstantiate() { return bool("instantiate"); }
    public void setInstantiate(boolean instantiate) { attr("instantiate", instantiate); }
    public TEventBasedGatewayType getEventGatewayType() {
        return en("eventGatewayType", TEventBasedGatewayType.class, TEventBasedGatewayType.Exclusive);
    }
    public void setEventGatewayType(TEventBasedGatewayType type) { attr("eventGatewayType", type); }
}
