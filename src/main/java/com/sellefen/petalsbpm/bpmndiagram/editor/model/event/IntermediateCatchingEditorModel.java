/*
 * Abstract and empty; the catching message and timer models extend it.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.model.event;

import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;

public abstract class IntermediateCatchingEditorModel extends CommonEditorModel {
}
