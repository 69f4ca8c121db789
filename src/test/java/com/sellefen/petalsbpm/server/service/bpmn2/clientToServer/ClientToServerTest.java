/*
 * Checks that converting beans to BPMN 2.0 XML and back loses nothing. Each mock example goes
 * through ClientToServer.adapt, is validated fail-fast, is written to bytes, is read by a reader
 * from a newly made XML context, and is converted back with ServerToClient.adapt. Both bean trees
 * are then reduced by describe to sorted text lines and compared. describe drives an anonymous
 * DefinitionsBeanVisitor whose visit methods each add one line, using the formatting helpers
 * below.
 */
package com.sellefen.petalsbpm.server.service.bpmn2.clientToServer;

import static org.junit.Assert.assertEquals;

import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ILaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ICallActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.IDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.data.WithDataOutputAssociationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsBeanVisitor;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.server.service.bpmn2.serverToClient.ServerToClient;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class ClientToServerTest {

	/**
	 * Beans written to BPMN 2.0 XML and read back give the same elements, of the same kinds, with
	 * the same references between them.
	 */
	@Test
	public void aRoundTripKeepsIdsKindsAndReferences() throws Exception {
		// The loop stops at the first example whose description differs.
		for (DefinitionsBean before : MockDefinitionsDB.getAllExamples()) {
			Definitions written = ClientToServer.adapt(before);
			// Validation runs before writing, so a conversion that breaks the schema fails here
			// rather than at reading.
			written.getXmlContext().createValidator().failFastValidate(written);
			ByteArrayOutputStream xml = new ByteArrayOutputStream();
			written.getXmlContext().createWriter().writeDocument(written, xml);
			Definitions read = new XmlContextFactory().newContext().createReader()
					.readDocument(new ByteArrayInputStream(xml.toByteArray()), Definitions.class);
			// The lists must hold the same lines in the same numbers. A failure shows both lists.
			assertEquals(describe(before), describe(ServerToClient.adapt(read)));
		}
	}

	/**
	 * One line per element met by the visitor: id, kind and what it refers to, sorted.
	 */
	private static List<String> describe(DefinitionsBean defs) throws Exception {
		// The list is final because the anonymous visitor below adds to it.
		final List<String> lines = new ArrayList<String>();
		// Nothing is visited until visitDefinitionsByPools is called on this visitor at the end of
		// the expression.
		new DefinitionsBeanVisitor(defs) {
			public void visitCollaboration(ICollaborationBean c) {
				lines.add(line(c, ""));
			}

			public void visitParticipant(IParticipantBean p) {
				// Records the participant's interface ids followed by its process id, which is "-"
				// when the participant has no process.
				lines.add(line(p, ids(p.getInterfaces()) + " " + id(p.getProcess())));
			}

			public void visitProcess(IProcessBean p) {
				// Records the process type, the executable flag and the id of the definitional
				// collaboration.
				lines.add(line(p, p.getType() + " " + p.isExecutable() + " " + id(p.getDefinitionalCollaboration())));
			}

			public void visitLane(ILaneBean l) {
				lines.add(line(l, ids(l.getFlowNodes())));
			}

			public void visitStartEvent(IStartEventBean e) {
				// Only the classes of the triggers are compared, so two definitions of the same
				// kind but with different details count as equal.
				lines.add(line(e, kinds(e.getTriggers())));
			}

			public void visitIntermediateCatchEvent(IIntermediateCatchEventBean e) {
				lines.add(line(e, kinds(e.getTriggers())));
			}

			public void visitIntermediateThrowEvent(IIntermediateThrowEventBean e) {
				lines.add(line(e, kinds(e.getResults())));
			}

			public void visitEndEvent(IEndEventBean e) {
				lines.add(line(e, kinds(e.getResults())));
			}

			public void visitTask(ITaskBean t) {
				// Send and receive tasks record an operation and a message, service tasks record
				// only an operation, and other tasks record nothing.
				String refs = "";
				if (t instanceof SendTaskBean) {
					refs = id(((SendTaskBean) t).getOperation()) + " " + id(((SendTaskBean) t).getMessage());
				} else if (t instanceof ReceiveTaskBean) {
					refs = id(((ReceiveTaskBean) t).getOperation()) + " " + id(((ReceiveTaskBean) t).getMessage());
				} else if (t instanceof ServiceTaskBean) {
					refs = id(((ServiceTaskBean) t).getOperation());
				}
				lines.add(line(t, refs));
			}

			public void visitCallActivity(ICallActivityBean c) {
				lines.add(line(c, id(c.getCalledElement())));
			}

			public void visitGateway(IGatewayBean g) {
				// Only exclusive gateways record their default flow; other gateways record an
				// empty string.
				lines.add(line(g, g instanceof IExclusiveGatewayBean
						? id(((IExclusiveGatewayBean) g).getDefaultSequenceFlow()) : ""));
			}

			public void visitSequenceFlow(ISequenceFlowBean f) {
				// Gives, for example, "f1 SequenceFlowBean ok t1 -> t2 x>1", with an empty
				// condition part when there is no expression.
				lines.add(line(f, id(f.getSourceNode()) + " -> " + id(f.getTargetNode()) + " "
						+ (f.getExpression() == null ? "" : f.getExpression().getContent())));
			}

			public void visitDataOutputAssociation(IDataOutputAssociationBean a, WithDataOutputAssociationBean owner) {
				// The target's id is read directly, so an association here must have a target.
				lines.add(line(a, a.getTarget().getId()));
			}

			public void visitMessageFlow(IMessageFlowBean f) {
				lines.add(line(f, id(f.getSource()) + " -> " + id(f.getTarget()) + " " + id(f.getMessage())));
			}

			public void visitOperation(IOperationBean o) {
				// Records the ids of the input and output messages and the list of error ids.
				lines.add(line(o, id(o.getMessageIn()) + " " + id(o.getMessageOut()) + " " + ids(o.getErrors())));
			}

			public void visitItemDefinition(IItemDefinitionBean i) {
				// The structure reference is compared as raw text.
				lines.add(line(i, i.getStructureRef()));
			}

			public void visitPartnerRole(IPartnerRoleBean r) {
				lines.add(line(r, ids(r.getParticipants())));
			}

			// For any other root element, only its id and class are recorded.
			public void visitRootElement(IBaseElementBean e) {
				lines.add(line(e, ""));
			}
		}.visitDefinitionsByPools();
		// Sorting makes the comparison independent of the order in which the visitor meets the
		// elements.
		Collections.sort(lines);
		return lines;
	}

	private static String line(IBaseElementBean element, String refs) {
		// Only flow elements have a name here; every other kind gets an empty name.
		String name = element instanceof IFlowElementBean ? ((IFlowElementBean) element).getName() : "";
		// The simple class name is part of each line, so a read-back bean must be of the same
		// concrete class, not just the same interface.
		return element.getId() + " " + element.getClass().getSimpleName() + " " + name + " " + refs;
	}

	private static String id(IBaseElementBean element) {
		// "-" marks a missing reference, so null and a present reference give different lines.
		return element == null ? "-" : element.getId();
	}

	private static String ids(List<? extends IBaseElementBean> elements) {
		List<String> ids = new ArrayList<String>();
		for (IBaseElementBean element : elements) {
			ids.add(id(element));
		}
		// The list text keeps the original order, for example "[a, b]", so a reordered reference
		// list counts as a difference.
		return ids.toString();
	}

	private static String kinds(List<IEventDefinitionBean> definitions) {
		List<String> kinds = new ArrayList<String>();
		for (IEventDefinitionBean definition : definitions) {
			kinds.add(definition.getClass().getSimpleName());
		}
		// Gives the class names of the definitions in order, for example
		// "[MessageEventDefinitionBean]".
		return kinds.toString();
	}
}
