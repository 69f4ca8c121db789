// Stand-in for the easybpmn BPMN 2.0 model: a task.
package com.sellefen.easybpmn.bpmn20.api.element;

public class Task extends Activity {
}
