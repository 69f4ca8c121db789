// Stand-in for the easybpmn BPMN 2.0 model: an end event.
package com.sellefen.easybpmn.bpmn20.api.element;

public class EndEvent extends ThrowEvent {
}
