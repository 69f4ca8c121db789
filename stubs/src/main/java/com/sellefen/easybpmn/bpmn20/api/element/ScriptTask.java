// Stand-in for the easybpmn BPMN 2.0 model: a script task.
package com.sellefen.easybpmn.bpmn20.api.element;

public class ScriptTask extends Task {
    public boolean hasScriptFormat() { return getScriptFormat() != null; }
    public String getScriptFormat() { return attr("scriptFormat"); }
    public void setScriptFormat(String format) { attr("scriptFormat", format); }
    public boolean hasScript() { return getScript() != null; }
    public Expression getScript() { return child("script", Expression.class); }
    public void setScript(Expression e) { put("script", e); }
}
