/*
 * GWT tests that build a collaboration from the plane of the first mock BPMN diagram and check
 * participant names and counts of flow nodes, first-lane nodes and sequence flows. The second test
 * strips the plane and model down to bare flow-element diagram elements before building, so the
 * counts must come from the diagram alone. A helper collects a container's direct children whose
 * model element has exactly a given class.
 */
package com.sellefen.petalsbpm.bpmndiagram.model.builder;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.PoolEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.LaneBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway.SequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;
import com.sellefen.petalsbpm.business.domain.di.impl.mock.BPMNDIMockDB;
import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class CollaborationBuilderTestGwt extends GWTTestCase {

	/**
	 * Must refer to a valid module that sources this class.
	 */
	public String getModuleName() {
		return "com.sellefen.petalsbpm.BPMNDiagram";
	}

	
	public void testMock1() {
		IBPMNPlane plane = BPMNDIMockDB.getDI1().getRootElement();
	    
	    // The builder reads the plane's diagram elements together with a GWT-created pool editor
	    // model, and the result is read back through getSyntaxModel.
	    CollaborationBuilder cb = new CollaborationBuilder(plane, GWT.<PoolEditorModel> create(PoolEditorModel.class));
	    
	    CollaborationBean collaboration = (CollaborationBean) cb.getSyntaxModel();
	    
	    // Participants are checked by position: the first has 11 flow nodes, all in its first
	    // lane, and 11 sequence flows; the second, checked below, has 9 of each.
	    assertEquals("VO member (idea creator)", collaboration.getParticipants().get(0).getName());
	    assertEquals(11, collaboration.getParticipants().get(0).getProcess().getFlowNodes().size());
	    assertEquals(11, collaboration.getParticipants().get(0).getProcess().getLanes().get(0).getFlowNodes().size());
	    assertEquals(11, collaboration.getParticipants().get(0).getProcess().getSequenceFlows().size());

	    assertEquals("VO memberS", collaboration.getParticipants().get(1).getName());
	    assertEquals(9, collaboration.getParticipants().get(1).getProcess().getFlowNodes().size());
	    assertEquals(9, collaboration.getParticipants().get(1).getProcess().getLanes().get(0).getFlowNodes().size());
	    assertEquals(9, collaboration.getParticipants().get(1).getProcess().getSequenceFlows().size());
    }
	
	public void testMock1WithFlowElementsOnPlane() {
		IBPMNPlane plane = BPMNDIMockDB.getDI1().getRootElement();
		
		CollaborationBean initCb = (CollaborationBean)plane.getModelElement();
		// Empties the first process so that none of its flow elements can be taken from the model.
		initCb.getParticipants().get(0).getProcess().clearFlowElements();
		
		{
			HashSet<IDiagramElement> flowElements = new HashSet<IDiagramElement>();
			// Only the plane's direct children are searched; get(0) below throws if the plane
			// holds no lane.
			List<IDiagramElement> dis = getDiagramElement(plane, LaneBean.class);
			List<IDiagramElement> sequenceFlows = getDiagramElement(plane, SequenceFlowBean.class);
			
			flowElements.addAll(sequenceFlows);
			// The set merges the plane's sequence flows with the first lane's children, so an
			// element found in both is added once.
			flowElements.addAll(dis.get(0).getOwnedElements());
			
			// Lanes, pools and every other child are removed; only flow-element diagram elements
			// are put back.
			plane.getOwnedElements().clear();
			for (IDiagramElement d : flowElements) {
				if(d.getModelElement() instanceof IFlowElementBean) {
					plane.addDiagramElement(d);
				}
			}
			
			// With no participants left, the builder has to create them from the plane's contents.
			initCb.getParticipants().clear();
	    }
		
		CollaborationBuilder cb = new CollaborationBuilder(plane, GWT.<PoolEditorModel> create(PoolEditorModel.class));
		CollaborationBean collaboration = (CollaborationBean) cb.getSyntaxModel();
	    
		// Expects the same first-participant counts as testMock1.
		assertEquals(11, collaboration.getParticipants().get(0).getProcess().getFlowNodes().size());
	    assertEquals(11, collaboration.getParticipants().get(0).getProcess().getLanes().get(0).getFlowNodes().size());
	    assertEquals(11, collaboration.getParticipants().get(0).getProcess().getSequenceFlows().size());
	}

	private List<IDiagramElement> getDiagramElement(IDiagramElement container, Class<?> type) {
		ArrayList<IDiagramElement> result = new ArrayList<IDiagramElement>();
		for (IDiagramElement de : container.getOwnedElements()) {
			// Exact class match, so subclasses of the given type are not collected.
			if (de.getModelElement()
					.getClass() == type) {
				result.add(de);
			}
		}
		return result;
	}
}
