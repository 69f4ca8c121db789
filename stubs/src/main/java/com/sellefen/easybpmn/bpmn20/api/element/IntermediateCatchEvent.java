// Stand-in for the easybpmn BPMN 2.0 model: an intermediate catch event.
package com.sellefen.easybpmn.bpmn20.api.element;

public class IntermediateCatchEvent extends CatchEvent {
}
