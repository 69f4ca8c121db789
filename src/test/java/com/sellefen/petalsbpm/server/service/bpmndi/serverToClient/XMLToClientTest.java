/*
 * Tests conversion of BPMN XML diagrams into client-side diagram beans. Each test reads a .bpmn
 * resource from the classpath with an XmlContext reader and validates it fail-fast. It then adapts
 * the Definitions to a DefinitionsBean through ServerToClient and parses each BPMNDiagram against
 * that bean with BPMNDiagramParser. The first test checks shape counts and nesting for a single
 * choreography task. The second runs a batch of sample files through parsing and back through
 * BPMNDiagramGenerator, printing skipped diagrams instead of failing on them.
 */
package com.sellefen.petalsbpm.server.service.bpmndi.serverToClient;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.cysafen.api.XmlObjectValidationException;
import com.sellefen.cysafen.api.XmlObjectWriteException;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNPlane;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;
import com.sellefen.petalsbpm.server.service.bpmn2.serverToClient.ServerToClient;
import com.sellefen.petalsbpm.server.service.bpmn2.serverToClient.UnsupportedBPMNElementException;
import com.sellefen.petalsbpm.server.service.bpmndi.clientToServer.BPMNDiagramGenerator;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;

import junit.framework.Assert;

import org.junit.Test;

public class XMLToClientTest {
	
	@Test
	public void testChoreographyDiagram() throws XmlObjectReadException, XmlObjectValidationException, BPMNException { 
		XmlContext context = new XmlContextFactory().newContext();
		URL url = Thread.currentThread().getContextClassLoader().getResource("singleChoreographyTask.bpmn");
		Definitions defs = context.createReader().readDocument(url, Definitions.class);
		// Validation runs before any conversion, so a schema error ends the test here, before the
		// adapter or parser sees the document.
		context.createValidator().failFastValidate(defs);
		
		
		// The XML plane holds four shapes and no edges; after parsing, the plane still has four
		// owned elements, and the task shape itself owns three participant shapes.
		final int totalShapeCount = 4;
		final int totalEdgeCount = 0;
		final int participantShapeCount = 3;
		
		
		Assert.assertTrue(defs.hasBPMNDiagram());
		Assert.assertEquals(1, defs.getBPMNDiagram().length);
		BPMNDiagram diagram = defs.getBPMNDiagram()[0];
		BPMNPlane plane = diagram.getBPMNPlane();
		Assert.assertTrue(plane.hasDiagramElement());
		Assert.assertEquals(totalShapeCount, plane.getBPMNShapes().length);
		Assert.assertEquals(totalEdgeCount, plane.getBPMNEdges().length);

		// The whole definitions are adapted first because the parser takes this bean as input, and
		// every parsed shape must end up with a non-null model element.
		DefinitionsBean defsBean = ServerToClient.adapt(defs);	
		IBPMNDiagram diagramBean = BPMNDiagramParser.parseBPMNDiagram(diagram, defsBean); 
		IBPMNPlane plane1 = diagramBean.getRootElement();
		
		Assert.assertNotNull(plane1.getOwnedElements());
		Assert.assertEquals(totalShapeCount, plane1.getOwnedElements().size());
		for( IDiagramElement de : plane1.getOwnedElements() ) {
			Assert.assertTrue(de instanceof IBPMNShape); //no edges, no task shapes
			Assert.assertNotNull(de.getModelElement());
		}
		// Assumes the parser puts the choreography task first among the plane's elements; the next
		// assertion fails otherwise.
		IBPMNShape shape = (IBPMNShape) plane1.getOwnedElements().iterator().next();
		//ignore the fact that this choreography task is expanded or not
		Assert.assertTrue(shape.getModelElement() instanceof IChoreographyTaskBean);
		//participant shapes
		Assert.assertEquals(participantShapeCount, shape.getOwnedElements().size());
		
		//XML holds ordered participant shapes, their order is enforced.
		double y = Double.POSITIVE_INFINITY;
		// y starts at positive infinity, so the first participant always passes; each later one
		// needs a strictly smaller Y in iteration order, e.g. 300, 200, 100 passes but 300, 300
		// fails.
		for(IDiagramElement de : shape.getOwnedElements()) {
			// Each participant shape must point back to the task shape that owns it.
			Assert.assertEquals(shape, ((IBPMNShape)de).getChoreographyActivityShape()); 
			Assert.assertTrue(y > ((IBPMNShape)de).getBounds().getY());
			y = ((IBPMNShape)de).getBounds().getY();
		}
	}

	@Test
	public void testOMG() throws XmlObjectReadException, XmlObjectValidationException, XmlObjectWriteException, URISyntaxException, MalformedURLException, BPMNException {
		XmlContext context = new XmlContextFactory().newContext();
		
		// Files are looked up under the omg/ folder of the test classpath.
		final String[] files = new String[] {"CallActivity.bpmn","CorrelationExampleSeller.bpmn","EmailVoting2.bpmn","HardwareRetailerv2.bpmn","IncidentManagement-collchor.bpmn","IncidentManagement(ProcessEngineExecutable).bpmn","IncidentManagement(WholeCollab).bpmn","NobelPrizeProcess.bpmn","OrderProcessforPizzaV4.bpmn","ProcurementProcesseswithErrorHandling.bpmn","TavelBooking.bpmn"};
		for(String file : files) {
			URL url = Thread.currentThread().getContextClassLoader().getResource("omg/" + file);
			Definitions defs = context.createReader().readDocument(url, Definitions.class);			
			context.createValidator().failFastValidate(defs);
			// Files without a diagram are passed over silently; this test makes no assertions, so
			// only an uncaught exception fails it.
			if(defs.hasBPMNDiagram()) {
				int count=0;
				for(BPMNDiagram diagram : defs.getBPMNDiagram()) {
					try {
						// A fresh bean is adapted for every diagram rather than once per file.
						DefinitionsBean defsBean = ServerToClient.adapt(defs);	
						IBPMNDiagram diagramBean = BPMNDiagramParser.parseBPMNDiagram(diagram, defsBean);
						// Round trip back to XML; the result is discarded, so only the absence of
						// an exception is checked.
						BPMNDiagramGenerator.generateBPMNDiagram(diagramBean);
						// count is post-incremented in every branch, so numbering starts at zero
						// and matches the diagram's position in the array.
						System.out.println(file + " diagram number " + count++ + " succeeded.");
					} catch (UnsupportedBPMNDiagramException e) {
						System.out.println(file + " diagram number " + count++ + " was skipped.\t" + e.getMessage());
					} catch (UnsupportedBPMNElementException e) {
						System.out.println(file + " diagram number " + count++ + " was skipped.\t" + e.getMessage());
					}
				}
			} 
		}
	}
	
	
	
}
