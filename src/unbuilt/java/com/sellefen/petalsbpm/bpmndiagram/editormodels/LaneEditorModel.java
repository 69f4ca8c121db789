package com.sellefen.petalsbpm.bpmndiagram.editormodels;

/**
 * It's a swimLane!
 *
 */
public class LaneEditorModel extends CommonEditorModel {
}
