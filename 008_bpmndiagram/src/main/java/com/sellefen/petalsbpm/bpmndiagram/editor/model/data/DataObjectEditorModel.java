package com.sellefen.petalsbpm.bpmndiagram.editor.model.data;

/**
 * Data Object : common base of data inputs and data outputs
 *
 */
public class DataObjectEditorModel extends CommonEditorModel {

}
