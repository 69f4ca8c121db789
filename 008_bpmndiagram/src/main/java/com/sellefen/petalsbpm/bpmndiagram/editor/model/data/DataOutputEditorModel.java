package com.sellefen.petalsbpm.bpmndiagram.editor.model.data;

/**
 * Data Output
 *
 */
public class DataOutputEditorModel extends DataObjectEditorModel {

}
