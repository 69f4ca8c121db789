// Stand-in for the easybpmn BPMN 2.0 model: a parallel gateway.
package com.sellefen.easybpmn.bpmn20.api.element;

public class ParallelGateway extends Gateway {
}
