// Stand-in for the easybpmn BPMN 2.0 model: a timer event definition.
package com.sellefen.easybpmn.bpmn20.api.element;

public class TimerEventDefinition extends EventDefinition {
    public Expression getTimeCycle() { return child("timeCycle", Expression.class); }
    public void setTimeCycle(Expression e) { put("timeCycle", e); }
    public Expression getTimeDate() { return child("timeDate", Expression.class); }
    public void setTimeDate(Expression e) { put("timeDate", e); }
    public Expression getTimeDuration() { return child("timeDuration", Expression.class); }
    public void setTimeDuration(Expression e) { put("timeDuration", e); }
}
