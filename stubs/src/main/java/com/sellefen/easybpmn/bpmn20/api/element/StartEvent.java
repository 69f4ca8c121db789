// Stand-in for the easybpmn BPMN 2.0 model: a start event.
package com.sellefen.easybpmn.bpmn20.api.element;

public class StartEvent extends CatchEvent {
}
