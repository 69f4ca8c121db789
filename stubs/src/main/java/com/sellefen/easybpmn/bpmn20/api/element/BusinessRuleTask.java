// Stand-in for the easybpmn BPMN 2.0 model: a business rule task.
package com.sellefen.easybpmn.bpmn20.api.element;

public class BusinessRuleTask extends Task {
}
