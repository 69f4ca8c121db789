// Stand-in for the easybpmn BPMN 2.0 model: a terminate event definition.
package com.sellefen.easybpmn.bpmn20.api.element;

public class TerminateEventDefinition extends EventDefinition {
}
