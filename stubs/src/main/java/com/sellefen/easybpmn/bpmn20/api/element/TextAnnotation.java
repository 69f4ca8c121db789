// Stand-in for the easybpmn BPMN 2.0 model: a text annotation.
package com.sellefen.easybpmn.bpmn20.api.element;

public class TextAnnotation extends Artifact {
    public String getTextFormat() { String s = attr("textFormat"); return s == null ? "text/plain" : s; }
    public void setTextFormat(String format) { attr("textFormat", format); }
    public Expression getText() { return child("text", Expression.class); }
    public void setText(Expression e) { put("text", e); }
}
