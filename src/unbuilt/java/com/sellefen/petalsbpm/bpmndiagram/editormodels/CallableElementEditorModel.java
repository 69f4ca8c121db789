package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * Callable element editor model
 *
 */
public class CallableElementEditorModel extends CommonEditorModel {

}
