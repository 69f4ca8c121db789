// Stand-in for the easybpmn BPMN 2.0 model: a user task.
package com.sellefen.easybpmn.bpmn20.api.element;

public class UserTask extends Task {
}
