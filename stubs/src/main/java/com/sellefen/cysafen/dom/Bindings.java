// Stand-in for the cysafen XML binding: which model class binds which element name, for reading and for creating.
package com.sellefen.cysafen.dom;

import com.sellefen.easybpmn.bpmn20.api.element.*;
import com.sellefen.easybpmn.bpmn20.api.element.Error;
import com.sellefen.easybpmn.bpmn20.api.element.Process;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNEdge;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNLabel;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNLabelStyle;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNPlane;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNShape;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Bounds;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Font;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Point;
import com.sellefen.easybpmn.bpmn20diagram.api.type.TDiagramElement;
import com.sellefen.easybpmn.sabpmn20.api.element.FunctionalDescription;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticDetails;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticElement;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticElements;
import com.sellefen.easywsdl11.api.element.Fault;
import com.sellefen.easywsdl11.api.element.Param;
import com.sellefen.easywsdl11.api.element.Part;
import com.sellefen.easywsdl11.api.element.PortType;
import java.util.HashMap;
import java.util.Map;
import javax.xml.namespace.QName;

final class Bindings {
    static final String BPMN = "http://www.omg.org/spec/BPMN/20100524/MODEL";
    static final String BPMNDI = "http://www.omg.org/spec/BPMN/20100524/DI";
    static final String DC = "http://www.omg.org/spec/DD/20100524/DC";
    static final String DI = "http://www.omg.org/spec/DD/20100524/DI";
    static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";
    static final String XSD = "http://www.w3.org/2001/XMLSchema";
    static final String SABPMN = "urn:sabpmn:2.0";
    private static final Map<String, Class<?>> BY_NAME = new HashMap<String, Class<?>>();
    private static final Map<Class<?>, QName> BY_CLASS = new HashMap<Class<?>, QName>();

    static {
        for (Class<?> c : new Class<?>[] {Definitions.class, Import.class, Documentation.class, ExtensionElements.class,
                ItemDefinition.class, Signal.class, Error.class, Escalation.class, EndPoint.class, Message.class,
                Interface.class, Operation.class, Process.class, LaneSet.class, Lane.class, ParallelGateway.class,
                ExclusiveGateway.class, EventBasedGateway.class, StartEvent.class, IntermediateCatchEvent.class,
                IntermediateThrowEvent.class, EndEvent.class, Task.class, ReceiveTask.class, SendTask.class,
                ServiceTask.class, ManualTask.class, UserTask.class, BusinessRuleTask.class, ScriptTask.class,
                CallActivity.class, SubProcess.class, SequenceFlow.class, DataObject.class, DataObjectReference.class,
                DataInput.class, DataOutput.class, DataState.class, DataInputAssociation.class,
                DataOutputAssociation.class, Assignment.class, Expression.class, Collaboration.class,
                Choreography.class, ChoreographyTask.class, SubChoreography.class, Participant.class,
                MessageFlow.class, PartnerRole.class, MessageEventDefinition.class, ConditionalEventDefinition.class,
                TerminateEventDefinition.class, TimerEventDefinition.class, TextAnnotation.class, Association.class}) {
            bind(BPMN, "bpmn", lower(c.getSimpleName()), c);
        }
        bind(BPMN, "bpmn", "ioSpecification", InputOutputSpecification.class);
        bind(BPMN, "bpmn", "ioBinding", InputOutputBinding.class);
        for (String n : "childLaneSet=LaneSet adHocSubProcess=SubProcess transaction=SubProcess from=Expression to=Expression "
                .concat("conditionExpression=Expression condition=Expression timeCycle=Expression timeDate=Expression ")
                .concat("timeDuration=Expression script=Expression text=Expression boundaryEvent=OtherCatchEvent ")
                .concat("implicitThrowEvent=OtherThrowEvent inclusiveGateway=OtherGateway complexGateway=OtherGateway ")
                .concat("callChoreography=OtherFlowNode dataStoreReference=OtherFlowElement group=OtherArtifact ")
                .concat("signalEventDefinition=OtherEventDefinition errorEventDefinition=OtherEventDefinition ")
                .concat("escalationEventDefinition=OtherEventDefinition compensateEventDefinition=OtherEventDefinition ")
                .concat("linkEventDefinition=OtherEventDefinition cancelEventDefinition=OtherEventDefinition").split(" ")) {
            String[] kv = n.split("=");
            BY_NAME.put("{" + BPMN + "}" + kv[0], bpmnClass(kv[1]));
        }
        for (Class<?> c : new Class<?>[] {BPMNDiagram.class, BPMNPlane.class, BPMNShape.class, BPMNEdge.class,
                BPMNLabel.class, BPMNLabelStyle.class}) {
            bind(BPMNDI, "bpmndi", c.getSimpleName(), c);
        }
        bind(DC, "dc", "Bounds", Bounds.class);
        bind(DC, "dc", "Font", Font.class);
        bind(DI, "di", "waypoint", Point.class);
        bind(DI, "di", "extension", TDiagramElement.Extension.class);
        bind(WSDL, "wsdl", "definitions", com.sellefen.easywsdl11.api.element.Definitions.class);
        bind(WSDL, "wsdl", "message", com.sellefen.easywsdl11.api.element.Message.class);
        bind(WSDL, "wsdl", "operation", com.sellefen.easywsdl11.api.element.Operation.class);
        bind(WSDL, "wsdl", "part", Part.class);
        bind(WSDL, "wsdl", "portType", PortType.class);
        bind(WSDL, "wsdl", "input", Param.class);
        bind(WSDL, "wsdl", "output", Param.class);
        bind(WSDL, "wsdl", "fault", Fault.class);
        bind(XSD, "xsd", "schema", Schema.class);
        for (Class<?> c : new Class<?>[] {SemanticDetails.class, FunctionalDescription.class, SemanticElements.class,
                SemanticElement.class}) {
            bind(SABPMN, "sa", lower(c.getSimpleName()), c);
        }
    }

    private static String lower(String s) {
        return Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static Class<?> bpmnClass(String simple) {
        try {
            return Class.forName(Definitions.class.getPackage().getName() + "." + simple);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void bind(String ns, String prefix, String local, Class<?> c) {
        BY_NAME.put("{" + ns + "}" + local, c);
        if (!BY_CLASS.containsKey(c)) {
            BY_CLASS.put(c, new QName(ns, local, prefix));
        }
    }

    /** The class of an element; other elements of the BPMN namespace are plain BPMN elements, the rest kept as read. */
    static Class<?> classOf(String ns, String local) {
        Class<?> c = BY_NAME.get("{" + ns + "}" + local);
        if (c == null) {
            c = BPMN.equals(ns) ? bpmnClass("OtherBaseElement") : AnyXmlObject.class;
        }
        return c;
    }

    static QName nameOf(Class<?> c) {
        QName q = BY_CLASS.get(c);
        if (q == null) {
            throw new IllegalArgumentException("No XML element is made for " + c.getName());
        }
        return q;
    }

    private Bindings() {
    }
}
