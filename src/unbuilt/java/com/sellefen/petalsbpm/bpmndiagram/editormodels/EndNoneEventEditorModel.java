package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * Basic end event
 *
 */
public class EndNoneEventEditorModel extends CommonEditorModel {
}
