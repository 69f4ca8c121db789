/*
 * Base editor model for activities that adds one editable field, the default sequence flow, on top
 * of CommonEditorModel. The task and call-activity editor models extend it, so each of them
 * carries this field too.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.activity;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.widget.SequenceFlowListInstantiationHandler;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;

@Editor
public class ActivityEditorModel extends CommonEditorModel {

    /**
     * Rendered with the label "Sequence Flow", and its widget is built by
     * SequenceFlowListInstantiationHandler.
     */
    @Editor.Widget(label="Sequence Flow", instantiationHandler=SequenceFlowListInstantiationHandler.class)
    private ISequenceFlowBean defaultSequenceFlow;

    public ISequenceFlowBean getDefaultSequenceFlow() {
        return defaultSequenceFlow;
    }

    public void setDefaultSequenceFlow(ISequenceFlowBean defaultSequenceFlow) {
        this.defaultSequenceFlow = defaultSequenceFlow;
    }
}
