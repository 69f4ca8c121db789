// Stand-in for the easybpmn BPMN 2.0 model: the BPMN elements that the model has no class of, each bound as its abstract kind.
package com.sellefen.easybpmn.bpmn20.api.element;

final class OtherBaseElement extends BaseElement {
}

final class OtherFlowElement extends FlowElement {
}

final class OtherFlowNode extends FlowNode {
}

final class OtherGateway extends Gateway {
}

final class OtherCatchEvent extends CatchEvent {
}

final class OtherThrowEvent extends ThrowEvent {
}

final class OtherEventDefinition extends EventDefinition {
}

final class OtherArtifact extends Artifact {
}
