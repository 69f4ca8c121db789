/*
 * Editor model for script tasks that adds two text fields, the script body and its format, to the
 * shared task fields. It uses CommonTemplate and is bound to ScriptTaskBean through
 * ScriptTaskBinder.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.activity.binder.ScriptTaskBinder;

@Editor(template = CommonTemplate.class)
@ModelBinder(binder = ScriptTaskBinder.class)
public class ScriptTaskEditorModel
extends DefaultTaskEditorModel
{

    /**
     * The order values 3 and 4 place the script widget before the script format widget.
     */
    @Editor.Widget(label="Script", order=3)
    private String script;
    @Editor.Widget(label="Script format", order=4)
    private String scriptFormat;

    public void setScript(String script) {
        this.script = script;
    }

    public void setScriptFormat(String scriptFormat) {
        this.scriptFormat = scriptFormat;
    }

    public String getScript() {
        return this.script;
    }

    public String getScriptFormat() {
        return this.scriptFormat;
    }
}
