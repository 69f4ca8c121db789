/*
 * Builds a small BPMN model in code, writes it to XML in memory, adapts it into a client-side
 * DefinitionsBean and checks that the bean's counts match the model. It then reads the written XML
 * back and checks that every element with an id matches its original. All model objects come from
 * newInstance, which creates one XmlContext on first use and reuses it. The later writer, reader
 * and XPath evaluator are all taken from that same context through defs.getXmlContext().
 */
package com.sellefen.petalsbpm.server.service.bpmn2.serverToClient;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.api.XmlObjectNode;
import com.sellefen.cysafen.api.XmlObjectXPathEvaluator;
import com.sellefen.cysafen.api.with.WithId;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Assignment;
import com.sellefen.easybpmn.bpmn20.api.element.Collaboration;
import com.sellefen.easybpmn.bpmn20.api.element.DataInputAssociation;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20.api.element.EndEvent;
import com.sellefen.easybpmn.bpmn20.api.element.EventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.Expression;
import com.sellefen.easybpmn.bpmn20.api.element.Interface;
import com.sellefen.easybpmn.bpmn20.api.element.ItemDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.Lane;
import com.sellefen.easybpmn.bpmn20.api.element.LaneSet;
import com.sellefen.easybpmn.bpmn20.api.element.Message;
import com.sellefen.easybpmn.bpmn20.api.element.MessageEventDefinition;
import com.sellefen.easybpmn.bpmn20.api.element.MessageFlow;
import com.sellefen.easybpmn.bpmn20.api.element.Operation;
import com.sellefen.easybpmn.bpmn20.api.element.ParallelGateway;
import com.sellefen.easybpmn.bpmn20.api.element.Participant;
import com.sellefen.easybpmn.bpmn20.api.element.PartnerRole;
import com.sellefen.easybpmn.bpmn20.api.element.ReceiveTask;
import com.sellefen.easybpmn.bpmn20.api.element.SequenceFlow;
import com.sellefen.easybpmn.bpmn20.api.element.StartEvent;
import com.sellefen.easybpmn.bpmn20.api.type.TItemKind;
import com.sellefen.easybpmn.bpmn20.api.type.TProcessType;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.IProcessBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URISyntaxException;

import javax.xml.namespace.QName;

import static junit.framework.Assert.*;

import net.sf.saxon.type.SchemaException;

import org.junit.Test;

/**
 * <p>
 * Tests the adaption of the XML files (internally represented as Java objects by easyBPMN2)
 * into beans intended to be used by client applications.
 * </p>
 * 
 */
public class ServerToClientTest
{

    /**
     * Null until the first newInstance call creates it, then shared by every object of the model,
     * so writer, reader and XPath evaluator all work in one context.
     */
    private XmlContext context ;

    /**
     * Test the adaption of a server-side model (here built manually) into a client-side one.
     * @throws Exception if anything goes wrong.
     */
    @Test
    public void testAdaption() throws Exception
    {
        Definitions defs = null ;
        DefinitionsBean defsBean = null ;
        ByteArrayOutputStream os = new ByteArrayOutputStream() ;
        // The model must be fully built before writing, because the bytes in os are both printed
        // and parsed again below.
        defs = this.buildSerververSideModel();
        defs.getXmlContext().createWriter().writeDocument(defs, os) ;
        System.out.println(os.toString());
        // The adaption works on the in-memory model, not on the serialized bytes.
        defsBean = ServerToClient.adapt(defs);

        assertNotNull(defsBean);

        assertEquals(defs.getId(), defsBean.getId());
        assertEquals(defs.getTargetNamespace(), defsBean.getTargetNamespace());
        assertEquals(defs.getCollaborations().length, defsBean.getCollaborations().size());
        // Only the first collaboration is checked; the built model has exactly one, holding a
        // single message flow.
        assertEquals(defs.getCollaborations()[0].getMessageFlow().length, ((ICollaborationBean) defsBean.getCollaborations().get(0)).getMessageFlows().size());
        
        assertNotNull(((ICollaborationBean) defsBean.getCollaborations().get(0)).getParticipants());
        assertEquals(1, ((ICollaborationBean) defsBean.getCollaborations().get(0)).getParticipants().size());
        assertEquals(defs.getCollaborations()[0].getParticipant().length, ((ICollaborationBean) defsBean.getCollaborations().get(0)).getParticipants().size());

        assertNotNull(defsBean.getProcesses());
        assertEquals(defs.getProcesses().length, defsBean.getProcesses().size());
        // The bean splits a process's flow elements into flow nodes and sequence flows, so their
        // sum must equal the model's total: 4 nodes (start, end, receive task, gateway) plus 3
        // sequence flows gives 7.
        assertEquals(defs.getProcesses()[0].getFlowElement().length, ((IProcessBean) defsBean.getProcesses().get(0)).getFlowNodes().size() + ((IProcessBean) defsBean.getProcesses().get(0)).getSequenceFlows().size());
        assertEquals(defs.getProcesses()[0].getFlowElementsByClass(SequenceFlow.class).size(), ((IProcessBean) defsBean.getProcesses().get(0)).getSequenceFlows().size());
        
        // The model has a single root message, msgId.
        assertEquals(defs.getMessages().length, defsBean.getMessages().size());
         
        // Read the written document back and compare every identified node with its original.
        Definitions d = (Definitions) defs.getXmlContext().createReader().readDocument(new ByteArrayInputStream(os.toByteArray()), Definitions.class);
        XmlObjectXPathEvaluator xpe = defs.getXmlContext().createXPathEvaluator();
        XmlObjectNode[] defsNodes = xpe.selectXmlObjectNodes(defs, "//*", XmlObjectNode.class);
        
        for (XmlObjectNode defsNode : defsNodes) {
            // Only nodes with an id are compared; the collaboration, lane set, lane and
            // expressions get no id here, so they are skipped.
            if (defsNode instanceof WithId) {
                String id = ((WithId) defsNode).getId() ;
                if (id != null) {
                    // The id is placed inside a single-quoted XPath literal, which works only
                    // because none of the ids used here contain a quote.
                    XmlObjectNode[] dNode = xpe.selectXmlObjectNodes(d, "//*[@id='" + id + "']", XmlObjectNode.class);
                    assertNotNull(dNode);
                    // The id serves as the failure message; exactly one match is required, so a
                    // duplicated id in the read-back document fails here.
                    assertEquals(id, 1, dNode.length);
                    assertNotNull(id, dNode[0]);
                    assertEquals(defsNode.getClass(), dNode[0].getClass());
                    assertEquals(defsNode.getXmlObjectQName(), dNode[0].getXmlObjectQName());
                    // Text content is compared as well, so values such as expression text must
                    // survive the write and read.
                    assertEquals(id, defsNode.getXmlObjectTextContent(), dNode[0].getXmlObjectTextContent());
                }
            }
        }
    }
    
    /**
     * Build a server-side model (i.e. the cysafen-bpmn2 objects).
     * @return a full <i>Definitions</i> object containing all the required elements.
     * @throws BPMNException
     * @throws URISyntaxException
     * @throws SchemaException
     */
    private Definitions buildSerververSideModel() throws BPMNException, URISyntaxException, SchemaException {
        // References between elements are given as QNames built from the target's id with no
        // namespace, so each id must be set before getId() is used; new QName(null) throws
        // IllegalArgumentException.
        Definitions def = newInstance(Definitions.class) ;
        def.setTargetNamespace("namespace");

        Message msg = newInstance(Message.class) ;
        msg.setId("msgId");
        msg.setName("MESSAGE");
        def.addRootElement(msg) ;
        
        Interface itf = newInstance(Interface.class) ;
        def.addRootElement(itf) ;
        itf.setId("itfId") ;
        itf.setName("INTERFACE") ;
        
        Operation op = newInstance(Operation.class) ;
        itf.addOperation(op) ;
        op.setName("OPERATION") ;
        // The operation's input message points to msgId by name rather than by object.
        op.setInMessageRef(new QName(msg.getId())) ;
        
        ItemDefinition id = newInstance(ItemDefinition.class) ;
        id.setId("itemDefintionId") ;
        id.setIsCollection(false) ;
        id.setItemKind(TItemKind.Information) ;
        id.setStructureRef(new QName("tns", "input")) ;
        // The message's item reference is the item definition's id, set just above.
        msg.setItemRef(new QName(id.getId())) ;
        
        
        // Fully qualified because the simple name Process would resolve to java.lang.Process.
        com.sellefen.easybpmn.bpmn20.api.element.Process p = newInstance(com.sellefen.easybpmn.bpmn20.api.element.Process.class);
        p.setName("PROCESS") ;
        p.setId("processId") ;
        p.setProcessType(TProcessType.Public) ;
        def.addRootElement(p) ;
        
        LaneSet laneSet = newInstance(LaneSet.class) ;
        p.addLaneSet(laneSet) ;
        
        Lane lane = newInstance(Lane.class) ;
        lane.setName("LANE");
        laneSet.addLane(lane) ;
        
        StartEvent se = newInstance(StartEvent.class) ;
        se.setId("startEventId") ;
        se.setName("START EVENT") ;
        // A message event definition makes this a message start event; the cast matches the
        // parameter type of addEventDefinition.
        se.addEventDefinition((EventDefinition) newInstance(MessageEventDefinition.class)) ;
        p.addFlowElement(se) ;
        // Each of the four flow nodes is both added to the process and referenced from the lane.
        lane.addFlowNodeRef(se) ;
        
        EndEvent ee = newInstance(EndEvent.class) ;
        ee.setId("endEventId") ;
        ee.setName("END EVENT") ;
        lane.addFlowNodeRef(ee) ;
        p.addFlowElement(ee) ;        
        
        ReceiveTask rt = newInstance(ReceiveTask.class) ;
        rt.setId("receiveTaskId") ;
        rt.setName("RECEIVE TASK") ;
        rt.setInstantiate(false) ;
        rt.setMessageRef(new QName(msg.getId())) ;
        lane.addFlowNodeRef(rt) ;
        p.addFlowElement(rt) ;
        
        // The receive task gets one data input association whose assignment copies the from
        // expression to the to expression.
        DataInputAssociation dia = newInstance(DataInputAssociation.class) ;
        rt.addDataInputAssociation(dia) ;
        Assignment a = newInstance(Assignment.class) ;
        dia.addAssignment(a) ;
        Expression expTo = newInstance(Expression.class) ;
        expTo.setTextContent("expTo") ;
        a.setTo(expTo ) ;
        Expression expFrom = newInstance(Expression.class) ;
        expFrom.setTextContent("expFrom") ;
        a.setFrom(expFrom) ;
        
        ParallelGateway pg = newInstance(ParallelGateway.class) ;
        pg.setId("pgId") ;
        pg.setName("PARALLEL GATEWAY") ;
        lane.addFlowNodeRef(pg) ;
        p.addFlowElement(pg) ;
        
        // The three sequence flows chain start event, receive task, parallel gateway and end
        // event; unlike message flow references, source and target are passed as objects.
        SequenceFlow sf1 = newInstance(SequenceFlow.class) ;
        sf1.setId("sf1Id") ;
        sf1.setName("SEQUENCE FLOW 1") ;
        sf1.setSourceRef(se) ;
        sf1.setTargetRef(rt) ;
        p.addFlowElement(sf1) ;
        
        SequenceFlow sf2 = newInstance(SequenceFlow.class) ;
        sf2.setId("sf2Id") ;
        sf2.setName("SEQUENCE FLOW 2") ;
        sf2.setSourceRef(rt) ;
        sf2.setTargetRef(pg) ;
        p.addFlowElement(sf2) ;
        
        SequenceFlow sf3 = newInstance(SequenceFlow.class) ;
        sf3.setId("sf3Id") ;
        sf3.setName("SEQUENCE FLOW 3") ;
        sf3.setSourceRef(pg) ;
        sf3.setTargetRef(ee) ;
        p.addFlowElement(sf3) ;
        
        Collaboration c = newInstance(Collaboration.class) ;
        def.addRootElement(c) ;
        c.setName("COLLABORATION") ;
        
        Participant participant = newInstance(Participant.class) ;
        participant.setId("participantId") ;
        participant.setName("Participant") ;
        // The participant points to the interface and to the process by their ids.
        participant.addInterfaceRef(new QName(itf.getId()));
        participant.setProcessRef(new QName(p.getId())) ;
        c.addParticipant(participant) ;

        PartnerRole pr = newInstance(PartnerRole.class) ;
        // The partner role is a root element and refers to the participant by its id.
        def.addRootElement(pr) ;
        pr.setName("PARTNER ROLE") ;
        pr.addParticipantRef(new QName(participant.getId())) ;
        
        // The message flow runs from the end event to the receive task and carries msgId; all
        // three ends are id QNames.
        MessageFlow mf = newInstance(MessageFlow.class) ;
        c.addMessageFlow(mf) ;
        mf.setMessageRef(new QName(msg.getId())) ;
        mf.setName("MESSAGE FLOW") ;
        mf.setSourceRef(new QName(ee.getId())) ;
        mf.setTargetRef(new QName(rt.getId())) ;
        
        return def ;
    }

    /**
     * Instantiate an XmlObject from a Java class.
     * @param c the class of the object to create.
     * @return an object of class c.
     */
    private <T extends XmlObject> T newInstance(Class<? extends T> c) {
        // Lazy creation: the first call builds the context and later calls reuse it.
        if (this.context == null) {
            this.context = new XmlContextFactory().newContext() ;
        }
        // The factory result is cast to T, the type inferred from the caller's assignment.
        return (T) this.context.getXmlObjectFactory().create(c) ;
    }

}
