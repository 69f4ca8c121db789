// Stand-in for the easybpmn BPMN 2.0 model: a conditional event definition.
package com.sellefen.easybpmn.bpmn20.api.element;

public class ConditionalEventDefinition extends EventDefinition {
    public Expression getCondition() { return child("condition", Expression.class); }
    public void setCondition(Expression e) { put("condition", e); }
}
