package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * Parallel gateway model : allow the user to create several branch, executed in the same time
 *
 */
public class ParallelGatewayEditorModel extends CommonEditorModel {

}
