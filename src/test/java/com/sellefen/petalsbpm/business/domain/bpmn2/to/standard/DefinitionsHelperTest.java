/*
 * Exercises the DefinitionsHelper instance against the mock single-example definitions and small
 * hand-built beans. It covers lookup by id through pools and lanes and into imported BPMN
 * definitions by namespace, and navigation from a flow node to its process and outgoing sequence
 * flows. It also covers qualified names built from imported XSD and WSDL contents, adding and
 * removing children for each container kind, and unique id generation. Imported schemas and WSDL
 * descriptions are anonymous implementations returning fixed names, built with the element and
 * operation factories.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard;

import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.UPPER_LANE_EL_12_ID;
import static com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB.UPPER_LANE_EL_2_ID;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sellefen.geasyschema.domain.api.IElement;
import com.sellefen.geasyschema.domain.api.ISchema;
import com.sellefen.geasywsdl.domain.api.IDefinitions;
import com.sellefen.geasywsdl.domain.api.IOperation;
import com.sellefen.geasywsdl.domain.api.IPortType;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.ICallableElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneSetBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.NamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.BPMN20ImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.XSDImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.ProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataInputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.DataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.data.ExpressionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.StartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.TerminateEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.ExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.InterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.OperationBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

public class DefinitionsHelperTest {

	/**
	 * Taken from getInstance; each call is given the definitions or beans it works on.
	 */
	private final DefinitionsHelper helper = DefinitionsHelper.getInstance();

	@Test
	public void findsEachKindOfElementThroughThePools() {
		DefinitionsBean defs = MockDefinitionsDB.getSingleExample();
		// One call resolves ids of every kind, from a lane's task and sequence flow up to the
		// collaboration, pools, process and lane set, and out to message flows, operations,
		// messages and an end event's message definition; an unknown id gives null.
		assertTrue(helper.getElementById(defs, UPPER_LANE_EL_2_ID) instanceof TaskBean);
		assertTrue(helper.getElementById(defs, UPPER_LANE_EL_12_ID) instanceof SequenceFlowBean);
		assertTrue(helper.getElementById(defs, "singleCollaboration") instanceof CollaborationBean);
		assertTrue(helper.getElementById(defs, "customerPool") instanceof ParticipantBean);
		assertTrue(helper.getElementById(defs, "customerProcess") instanceof ProcessBean);
		assertTrue(helper.getElementById(defs, "customerLaneSet") instanceof LaneSetBean);
		assertTrue(helper.getElementById(defs, "lowerLane") instanceof LaneBean);
		assertTrue(helper.getElementById(defs, "upperLaneEl3") instanceof IFlowNodeBean);
		assertTrue(helper.getElementById(defs, "orderFlow") instanceof MessageFlowBean);
		assertTrue(helper.getElementById(defs, "supplyOperation") instanceof OperationBean);
		assertTrue(helper.getElementById(defs, "invoiceMessage") instanceof MessageBean);
		assertTrue(helper.getElementById(defs, "supplierEndMessage") instanceof MessageEventDefinitionBean);
		assertNull(helper.getElementById(defs, "noSuchId"));
	}

	@Test
	public void searchesTheImportedDefinitionsOfANamespace() {
		DefinitionsBean defs = MockDefinitionsDB.getSingleExample();
		// A second getSingleExample result serves as the imported side; the assertNotEquals below
		// needs its task to differ from the one in defs while carrying the same id.
		DefinitionsBean imported = MockDefinitionsDB.getSingleExample();
		TaskBean importedTask = (TaskBean) helper.getElementById(imported, UPPER_LANE_EL_2_ID);
		// The import ties the imported definitions to the namespace URI that the three-argument
		// lookup selects on.
		defs.addImport(new BPMN20ImportBean(new NamespaceDeclaration("imp", "http://example.org/imported"), imported));

		// With the import's namespace the task comes from the imported definitions, with null it
		// comes from defs itself, and with a namespace no import declares the result is null.
		assertSame(importedTask, helper.getElementById(defs, UPPER_LANE_EL_2_ID, "http://example.org/imported"));
		assertNotEquals(importedTask, helper.getElementById(defs, UPPER_LANE_EL_2_ID, null));
		assertNull(helper.getElementById(defs, UPPER_LANE_EL_2_ID, "http://example.org/other"));

		List<ICallableElementBean> callables = helper.getCallableElements(defs);
		// Callable elements gather the processes of defs and of the imported definitions, so the
		// count is the sum of both.
		assertEquals(defs.getProcesses().size() + imported.getProcesses().size(), callables.size());
		assertTrue(callables.containsAll(imported.getProcesses()));
	}

	@Test
	public void followsTheFlowsOfANodeInItsProcess() {
		DefinitionsBean defs = MockDefinitionsDB.getSingleExample();
		IFlowNodeBean split = (IFlowNodeBean) helper.getElementById(defs, "upperLaneEl3");
		// upperLaneEl3 lies in the customer process, and that very process bean is returned.
		assertSame(defs.getProcessById("customerProcess"), helper.getParentProcess(split, defs));

		Set<String> outgoing = new HashSet<String>();
		for (ISequenceFlowBean flow : helper.getOutgoingSequenceFlows(split, defs)) {
			outgoing.add(flow.getId());
		}
		// Compared as a set of ids, so the order of the two outgoing flows is not part of the
		// check.
		assertEquals(new HashSet<String>(Arrays.asList("upperLaneEl11", UPPER_LANE_EL_12_ID)), outgoing);
		// A node with no outgoing flow gives an empty list, while a node that is in no process of
		// defs gives null instead.
		assertTrue(helper.getOutgoingSequenceFlows((IFlowNodeBean) helper.getElementById(defs, "upperLaneEl8"), defs)
				.isEmpty());
		assertNull(helper.getOutgoingSequenceFlows(new TaskBean("alone"), defs));

		ProcessBean customer = (ProcessBean) defs.getProcessById("customerProcess");
		assertSame(helper.getElementById(defs, "lowerLaneEl5"), helper.getFlowNodeById("lowerLaneEl5", customer));
		// getFlowNodeById looks only at flow nodes of the given process, so a sequence flow id
		// gives null even though getElementById finds it.
		assertNull(helper.getFlowNodeById(UPPER_LANE_EL_12_ID, customer));
	}

	@Test
	public void qualifiesTheNamesOfImportedSchemasAndDescriptions() {
		// Bare definitions holding only the two imports, so every name returned below comes from
		// them.
		DefinitionsBean defs = new DefinitionsBean("defs");
		defs.addImport(new XSDImportBean(new NamespaceDeclaration("xsd1", "http://example.org/types"), new ISchema() {
			public List<IElement> getElements() {
				return Arrays.asList(element("Order"), element("Invoice"));
			}

			public List<String> getImports() {
				return Collections.emptyList();
			}
		}));
		// Final so that the anonymous IDefinitions below can return it.
		final IPortType portType = new IPortType() {
			public String getName() {
				return "Supplier";
			}

			public List<IOperation> getOperations() {
				return Arrays.asList(operation("order"), operation("cancel"));
			}
		};
		defs.addImport(new WSDLImportBean(new NamespaceDeclaration("wsdl1", "http://example.org/services"),
				new IDefinitions() {
					public List<IPortType> getPortTypes() {
						return Collections.singletonList(portType);
					}
				}));

		// Each name becomes prefix:localName with the prefix of the import it came from. Port type
		// Supplier under wsdl1 gives wsdl1:Supplier, and its operations give one name each, in
		// their order.
		assertEquals(Arrays.asList("xsd1:Order", "xsd1:Invoice"), helper.getImportedStructureRefQnames(defs));
		assertEquals(Arrays.asList("wsdl1:Supplier"), helper.getImportedWSDLImplementationRefQnames(defs));
		assertEquals(Arrays.asList("wsdl1:order", "wsdl1:cancel"), helper.getImportedWSDLOperationsRefQnames(defs));
		// The XSD import also exposes item definitions, one per schema element in order, so index
		// 1 is Invoice's, with the qualified structure reference.
		assertEquals("xsd1:Invoice", ((XSDImportBean) defs.getImports().get(0)).getItemDefinitions().get(1)
				.getStructureRef());
	}

	@Test
	public void addsAndRemovesEachKindOfChild() {
		CollaborationBean collaboration = new CollaborationBean("c");
		ParticipantBean pool = new ParticipantBean("p");
		MessageFlowBean messageFlow = new MessageFlowBean("mf");
		// A null third argument leaves the choice of container member to the child's type; a
		// participant and a message flow land in the collaboration's separate lists.
		helper.addBean(pool, collaboration, null);
		helper.addBean(messageFlow, collaboration, null);
		assertEquals(Arrays.asList(pool), collaboration.getParticipants());
		assertEquals(Arrays.asList(messageFlow), collaboration.getMessageFlows());
		helper.removeBean(pool, collaboration, null);
		helper.removeBean(messageFlow, collaboration, null);
		assertTrue(collaboration.getParticipants().isEmpty() && collaboration.getMessageFlows().isEmpty());

		ProcessBean process = new ProcessBean("proc");
		LaneSetBean laneSet = new LaneSetBean("ls");
		SequenceFlowBean flow = new SequenceFlowBean("sf");
		helper.addBean(laneSet, process, null);
		helper.addBean(flow, process, null);
		assertEquals(Arrays.asList(laneSet), process.getLaneSets());
		assertEquals(Arrays.asList(flow), process.getSequenceFlows());
		helper.removeBean(laneSet, process, null);
		helper.removeBean(flow, process, null);
		assertTrue(process.getLaneSets().isEmpty() && process.getSequenceFlows().isEmpty());

		InterfaceBean itf = new InterfaceBean("itf");
		OperationBean operation = new OperationBean("op");
		helper.addBean(operation, itf, null);
		assertEquals(Arrays.asList(operation), itf.getOperations());
		MessageBean in = new MessageBean("in");
		MessageBean out = new MessageBean("out");
		ErrorBean error = new ErrorBean("err");
		// Both messages are MessageBeans, so the third argument names the operation's method:
		// setMessageIn and setMessageOut set single values, while addError appends to a list.
		helper.addBean(in, operation, "setMessageIn");
		helper.addBean(out, operation, "setMessageOut");
		helper.addBean(error, operation, "addError");
		assertSame(in, operation.getMessageIn());
		assertSame(out, operation.getMessageOut());
		assertEquals(Arrays.asList(error), operation.getErrors());
		helper.removeBean(error, operation, null);
		helper.removeBean(operation, itf, null);
		assertTrue(operation.getErrors().isEmpty() && itf.getOperations().isEmpty());

		LaneBean lane = new LaneBean("lane");
		helper.addBean(lane, laneSet, null);
		assertEquals(Arrays.asList(lane), laneSet.getLanes());
		TaskBean task = new TaskBean("t");
		ExclusiveGatewayBean gateway = new ExclusiveGatewayBean("g");
		StartEventBean start = new StartEventBean("s");
		EndEventBean end = new EndEventBean("e");
		// The explicit type argument makes the list a List<BaseElementBean>, so a task, a gateway
		// and both events pass through one loop into the lane.
		for (BaseElementBean node : Arrays.<BaseElementBean> asList(task, gateway, start, end)) {
			helper.addBean(node, lane, null);
		}
		// All four node kinds share the lane's single flow-node list.
		assertEquals(4, lane.getFlowNodes().size());
		for (BaseElementBean node : Arrays.<BaseElementBean> asList(task, gateway, start, end)) {
			helper.removeBean(node, lane, null);
		}
		assertTrue(lane.getFlowNodes().isEmpty());
		helper.removeBean(lane, laneSet, null);
		assertTrue(laneSet.getLanes().isEmpty());

		ExpressionBean expression = new ExpressionBean("x");
		// The expression becomes the flow's single value rather than a list entry.
		helper.addBean(expression, flow, null);
		assertSame(expression, flow.getExpression());
		MessageEventDefinitionBean trigger = new MessageEventDefinitionBean("m");
		TerminateEventDefinitionBean result = new TerminateEventDefinitionBean("term");
		// An event definition goes to a start event's triggers and to an end event's results.
		helper.addBean(trigger, start, null);
		helper.addBean(result, end, null);
		assertEquals(Arrays.asList(trigger), start.getTriggers());
		assertEquals(Arrays.asList(result), end.getResults());

		DataInputAssociationBean input = new DataInputAssociationBean("dia");
		DataOutputAssociationBean output = new DataOutputAssociationBean("doa");
		// A task keeps input and output associations in separate lists, chosen by the bean's type.
		helper.addBean(input, task, null);
		helper.addBean(output, task, null);
		assertEquals(Arrays.asList(input), task.getDataInputAssociations());
		assertEquals(Arrays.asList(output), task.getDataOutputAssociations());
		helper.removeBean(input, task, null);
		helper.removeBean(output, task, null);
		assertTrue(task.getDataInputAssociations().isEmpty() && task.getDataOutputAssociations().isEmpty());
	}

	@Test
	public void makesUniqueIds() {
		Set<String> ids = new HashSet<String>();
		// Any repeated id would shrink the set below 1000.
		for (int i = 0; i < 1000; i++) {
			ids.add(helper.createUniqueId());
		}
		assertEquals(1000, ids.size());
		assertFalse(ids.contains(null));
	}

	/**
	 * A schema element carrying only a name, which is all the qualified-name helpers read.
	 */
	private static IElement element(final String name) {
		return new IElement() {
			public String getName() {
				return name;
			}
		};
	}

	private static IOperation operation(final String name) {
		return new IOperation() {
			public String getName() {
				return name;
			}
		};
	}
}
