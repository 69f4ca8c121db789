package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * Data Object : common base of data inputs and data outputs
 *
 */
public class DataObjectEditorModel extends CommonEditorModel {

}
