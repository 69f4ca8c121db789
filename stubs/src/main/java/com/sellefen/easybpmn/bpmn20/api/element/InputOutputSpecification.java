// Stand-in for the easybpmn BPMN 2.0 model: the inputs and outputs of an activity or process.
package com.sellefen.easybpmn.bpmn20.api.element;

import com.sellefen.easybpmn.bpmn20.api.with.WithDataInput;
import com.sellefen.easybpmn.bpmn20.api.with.WithDataOutput;

public class InputOutputSpecification extends BaseElement implements WithDataInput, WithDataOutput {
}
