/*
 * Abstract, empty CommonEditorModel subclass that IntermediateThrowingMessageEditorModel extends.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

public abstract class IntermediateThrowingEditorModel extends CommonEditorModel {

}
