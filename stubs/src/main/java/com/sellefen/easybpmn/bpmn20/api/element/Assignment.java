// Stand-in for the easybpmn BPMN 2.0 model: an assignment of a data association.
package com.sellefen.easybpmn.bpmn20.api.element;

public class Assignment extends BaseElement {
    public Expression getFrom() { return child("from", Expression.class); }
    public void setFrom(Expression e) { put("from", e); }
    public Expression getTo() { return child("to", Expression.class); }
    public void setTo(Expression e) { put("to", e); }
}
