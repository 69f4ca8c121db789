package com.sellefen.petalsbpm.bpmndiagram.editor.model.process;

import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

// ----------------------------------------------------------------------------------
/**
 * Common model for callable elements.
 * 
 * @see CommonEditorModel For further details.
 */
public class CallableElementEditorModel extends CommonEditorModel {

}
// ----------------------------------------------------------------------------------
