/*
 * Checks that BPMNDiagramGenerator turns each of three mock diagrams from BPMNDIMockDB into a
 * non-null BPMN 2.0 diagram that can be written as XML and passes fail-fast validation. Each test
 * method hands one mock to the shared helper testBPMNDI.
 */
package com.sellefen.petalsbpm.server.service.bpmndi.clientToServer;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.mock.BPMNDIMockDB;

import java.io.ByteArrayOutputStream;

import junit.framework.Assert;

import org.junit.Test;

public class BPMNDiagramGeneratorTest {

	@Test
	public void testMockDI1() {
		testBPMNDI (BPMNDIMockDB.getDI1());
	}

	@Test
	public void testMockDI2() {
		testBPMNDI (BPMNDIMockDB.getDI2());
	}

	@Test
	public void testMockDI3() {
		testBPMNDI (BPMNDIMockDB.getDI3());
	}

	private void testBPMNDI( IBPMNDiagram d ) {

		try {
			BPMNDiagram diagram = BPMNDiagramGenerator.generateBPMNDiagram( d );
			Assert.assertNotNull( diagram );

			XmlContext context = new XmlContextFactory().newContext();
			context.createWriter().writeDocument( diagram, new ByteArrayOutputStream());
			context.createValidator().failFastValidate( diagram );

		} catch( Throwable t ) {
			t.printStackTrace();
			Assert.fail( t.getMessage());
		}
	}
}
