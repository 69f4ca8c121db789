package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * Top level Start none event model.
 *
 */
public class StartTopLevelNoneEventEditorModel extends CommonEditorModel {
}
