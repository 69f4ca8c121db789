// Stand-in for the easybpmn BPMN 2.0 model: the base of the gateways.
package com.sellefen.easybpmn.bpmn20.api.element;

public abstract class Gateway extends FlowNode {
}
