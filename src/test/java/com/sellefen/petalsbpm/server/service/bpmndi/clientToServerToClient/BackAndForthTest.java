/*
 * Round-trips mock diagrams between the client-side model and BPMN 2.0 XML. Each test passes a
 * mock diagram and its matching definitions to backAndForth. It generates and validates a BPMN 2.0
 * diagram, then compares it element by element. It writes the diagram to bytes, reads it back, and
 * saves a copy under target/test. Finally it parses the read-back diagram with BPMNDiagramParser
 * and compares it with the original again.
 */
package com.sellefen.petalsbpm.server.service.bpmndi.clientToServerToClient;

import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNEdge;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNPlane;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNShape;
import com.sellefen.easybpmn.bpmn20diagram.api.element.Bounds;
import com.sellefen.easybpmn.bpmn20diagram.api.element.DiagramElement;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.mock.BPMNDIMockDB;
import com.sellefen.petalsbpm.server.service.bpmndi.clientToServer.BPMNDiagramGenerator;
import com.sellefen.petalsbpm.server.service.bpmndi.serverToClient.BPMNDiagramParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import junit.framework.Assert;

import org.junit.Test;

public class BackAndForthTest {

	@Test
	public void testMOCKDBDI1() {
		backAndForth( BPMNDIMockDB.getDI1(), BPMNDIMockDB.getDefsDI1());
	}

	@Test
	public void testMOCKDBDI2() {
		backAndForth( BPMNDIMockDB.getDI2(), BPMNDIMockDB.getDefsDI2());
	}

	@Test
	public void testMOCKDBDI3() {
		backAndForth( BPMNDIMockDB.getDI3(), BPMNDIMockDB.getDefsDI3());
	}

	@Test
	public void testMOCKDBprivateProcessDI1() {
		backAndForth( BPMNDIMockDB.getPrivateProcessDI1(), BPMNDIMockDB.getPrivateProcessDefsDI1());
	}


	/**
	 * associatedDefs is used only in the parsing stage. The later equality checks on source and
	 * target model elements assume it holds the same elements that d1's plane refers to.
	 */
	public void backAndForth( BPMNDiagram d1, DefinitionsBean associatedDefs ) {

		try {
			// Generate a BPMN 2.0 diagram
			com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram d = BPMNDiagramGenerator.generateBPMNDiagram( d1 );
			Assert.assertNotNull( d );
			// Validation runs before any comparison, so an invalid generated diagram fails here
			// first.
			d.getXmlContext().createValidator().failFastValidate(d);

			// Compare them
			Assert.assertEquals( d1.getDocument(), d.getDocumentation());
			Assert.assertEquals( d1.getName(), d.getName());
			Assert.assertEquals( d1.getResolution(), d.getResolution());
			Assert.assertNotNull( d1.getRootElement());
			Assert.assertNotNull( d.getBPMNPlane());

			IBPMNPlane plane1 = d1.getRootElement();
			BPMNPlane plane2 =  d.getBPMNPlane();
			// Equal counts, together with each original element being found by id below, mean that
			// no element was dropped or added, provided ids are unique.
			Assert.assertEquals( plane1.getOwnedElements().size(), plane2.getDiagramElement().length );

			for( IDiagramElement de : plane1.getOwnedElements()) {
				// Each model element is cast to BaseElementBean to read its id. Any other type
				// throws ClassCastException, which the final catch reports as a failure.
				String id1 = ((BaseElementBean) de.getModelElement()).getId();

				// Search its corresponding data point in the BPMN 2.0 diagram
				DiagramElement other = null;
				for( DiagramElement elt : plane2.getDiagramElement()) {
					String eltId = null;
					if( elt instanceof BPMNShape )
						eltId = ((BPMNShape) elt).getBpmnElement().getLocalPart();
					else if( elt instanceof BPMNEdge )
						eltId = ((BPMNEdge) elt).getBpmnElement().getLocalPart();

					if( eltId.equals( id1 )) {
						other = elt;
						break;
					}
				}

				// Compare them
				Assert.assertNotNull( other );
				if( de instanceof com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape ) {
					Assert.assertTrue( other instanceof BPMNShape );
					com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape shape1 = (com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape) de;
					BPMNShape shape2 = (BPMNShape) other;

					// Only the size of the bounds is checked at this stage. Positions are checked
					// after the parse-back below.
					Bounds bounds = shape2.getBounds();
					Assert.assertEquals( shape1.getHeight(), bounds.getHeight());
					Assert.assertEquals( shape1.getWidth(), bounds.getWidth());

					// A labelled original must carry exactly one label. An unlabelled one must
					// produce no BPMNLabel.
					if( shape1.getOwnedLabels() != null && ! shape1.getOwnedLabels().isEmpty()) {
						Assert.assertEquals( 1, shape1.getOwnedLabels().size());
						// The position and size of labels are not compared

					} else {
						Assert.assertNull( shape2.getBPMNLabel());
					}

				} else if( de instanceof com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge ) {
					Assert.assertTrue( other instanceof BPMNEdge );
					com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge edge1 = (com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge) de;
					BPMNEdge edge2 = (BPMNEdge) other;

					// An edge's ends are matched by comparing the ids of the original source and
					// target model elements with the local parts of the generated QNames.
					Assert.assertEquals(
							((BaseElementBean) edge1.getSource().getModelElement()).getId(),
							edge2.getSourceElement().getLocalPart());
					Assert.assertEquals(
							((BaseElementBean) edge1.getTarget().getModelElement()).getId(),
							edge2.getTargetElement().getLocalPart());

					if( edge1.getOwnedLabels() != null && ! edge1.getOwnedLabels().isEmpty()) {
						Assert.assertEquals( 1, edge1.getOwnedLabels().size());
						// The position and size of labels are not compared

					} else {
						Assert.assertNull( edge2.getBPMNLabel());
					}

				} else {
					// Any diagram element that is neither a shape nor an edge fails the test.
					Assert.fail( de.getClass() + " is not supported.");
				}
			}

			// Write the BPMN 2.0 diagram into a byte stream
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// The write, the read-back and the earlier validation all use the XmlContext that the
			// generated diagram carries.
			d.getXmlContext().createWriter().writeDocument( d, os );

			// Read it back to an XML representation
			ByteArrayInputStream is = new ByteArrayInputStream( os.toByteArray());
			// Reading the bytes back checks that the serialized form can be parsed again, and the
			// result is cast to the diagram element type.
			com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram read = (com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram)
					d.getXmlContext().createReader().readDocument( is, com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram.class );

			// Write this diagram on disk
			File dir = new File( "target" + File.separator + "test");
			dir.mkdirs();
			File f1 = new File( dir, d.getId() + "_diagram.xml");
			f1.createNewFile();
			FileOutputStream fos1 = new FileOutputStream( f1 );
			fos1.write( os.toByteArray());
			fos1.close();

			// Convert it once again back to a BPMNDiagram instance
			IBPMNDiagram d2 = BPMNDiagramParser.parseBPMNDiagram( read, associatedDefs );
			Assert.assertNotNull( d2 );

			// The diagrams should be equivalent now
			Assert.assertEquals( d1.getDocument(), d2.getDocument());
			Assert.assertEquals( d1.getName(), d2.getName());
			Assert.assertEquals( d1.getResolution(), d2.getResolution());
			Assert.assertNotNull( d1.getRootElement());
			Assert.assertNotNull( d2.getRootElement());

			plane1 = d1.getRootElement();
			IBPMNPlane parsedPlane =  d2.getRootElement();
			// The parsed plane must have exactly as many owned elements as the original.
			Assert.assertEquals( plane1.getOwnedElements().size(), parsedPlane.getOwnedElements().size());

			for( IDiagramElement de : plane1.getOwnedElements()) {
				String id1 = ((BaseElementBean) de.getModelElement()).getId();

				// Search its corresponding data point in the new BPMNDiagram instance
				IDiagramElement other = null;
				// In this stage elements are matched through their model element ids rather than
				// QNames.
				for( IDiagramElement elt : parsedPlane.getOwnedElements()) {
					if( ((BaseElementBean) elt.getModelElement()).getId().equals( id1 )) {
						other = elt;
						break;
					}
				}

				// Compare them
				Assert.assertNotNull( other );
				if( de instanceof com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape ) {
					Assert.assertTrue( other instanceof com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape );
					com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape shape1 = (com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape) de;
					com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape shape2 = (com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape) other;

					Assert.assertEquals( shape1.getHeight(), shape2.getHeight());
					Assert.assertEquals( shape1.getWidth(), shape2.getWidth());
					// The model element's class name is the assertion message, so a failing x
					// value shows which kind of element moved. Here both x and y must survive the
					// round trip, not just the size.
					Assert.assertEquals( shape1.getModelElement().getClass().toString(), shape1.getX(), shape2.getX());
					Assert.assertEquals( shape1.getY(), shape2.getY());
					Assert.assertEquals( shape1.getModelElement().getId(), shape2.getModelElement().getId());

					// A null label list on the original accepts a null or empty list after
					// parsing. Otherwise the label counts must be equal.
					if( shape1.getOwnedLabels() == null )
						Assert.assertTrue( shape2.getOwnedLabels() == null || shape2.getOwnedLabels().isEmpty());
					else
						Assert.assertEquals( shape1.getOwnedLabels().size(), shape2.getOwnedLabels().size());

				} else if( de instanceof com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge ) {
					Assert.assertTrue( other instanceof com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge );
					com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge edge1 = (com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge) de;
					com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge edge2 = (com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge) other;

					// Source and target model elements are compared with equals rather than by id.
					// This relies on the parser resolving them from associatedDefs.
					Assert.assertEquals( edge1.getSource().getModelElement(), edge2.getSource().getModelElement());
					Assert.assertEquals( edge1.getTarget().getModelElement(), edge2.getTarget().getModelElement());
					Assert.assertEquals( edge1.getModelElement().getId(), edge2.getModelElement().getId());

					if( edge1.getOwnedLabels() == null )
						Assert.assertTrue( edge2.getOwnedLabels() == null || edge2.getOwnedLabels().isEmpty());
					else
						Assert.assertEquals( edge1.getOwnedLabels().size(), edge2.getOwnedLabels().size());

				} else {
					Assert.fail( de.getClass() + " is not supported.");
				}
			}

		} catch( Throwable t ) {
			t.printStackTrace();
			Assert.fail( t.getMessage());
		}
	}
}
