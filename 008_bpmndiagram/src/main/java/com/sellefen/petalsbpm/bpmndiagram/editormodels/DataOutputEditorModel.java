package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * Data Output
 *
 */
public class DataOutputEditorModel extends DataObjectEditorModel {

}
