package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * Data Association : link to a DataObject (either Input or Output)
 *
 */
public class DataAssociationEditorModel extends CommonEditorModel {

}
