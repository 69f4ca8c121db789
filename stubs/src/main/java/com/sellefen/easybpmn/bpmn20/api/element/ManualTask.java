// Stand-in for the easybpmn BPMN 2.0 model: a manual task.
package com.sellefen.easybpmn.bpmn20.api.element;

public class ManualTask extends Task {
}
