package com.sellefen.petalsbpm.bpmndiagram.editor.model.connector;

/**
 * Data Association : link to a DataObject (either Input or Output)
 *
 */
public class DataAssociationEditorModel extends CommonEditorModel {

}
