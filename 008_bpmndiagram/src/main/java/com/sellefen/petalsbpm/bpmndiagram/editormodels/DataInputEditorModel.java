package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * Data Input
 *
 */
public class DataInputEditorModel extends DataObjectEditorModel{

}
