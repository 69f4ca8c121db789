package com.sellefen.petalsbpm.bpmndiagram.editor.model.data;

/**
 * Data Input
 *
 */
public class DataInputEditorModel extends DataObjectEditorModel{

}
