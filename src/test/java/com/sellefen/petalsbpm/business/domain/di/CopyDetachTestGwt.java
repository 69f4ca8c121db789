/*
 * Checks, for each of three mock diagrams, that copying a diagram into a GWT-created collaboration
 * diagram proxy gives a fully proxied copy, and that detaching that copy gives a plain model with
 * the same content. Each test method passes one mock to copyAndDetach. That method checks the
 * empty proxy first, then copies, then inspects the proxied plane and its owned elements, and
 * finally inspects the detached model. Each mock is cast to BPMNCollaborationDiagram, so a mock of
 * any other diagram type would fail with ClassCastException.
 */
package com.sellefen.petalsbpm.business.domain.di;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.ICloneableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.detachable.IDetachableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNEdge;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationPlane;
import com.sellefen.petalsbpm.business.domain.di.impl.mock.BPMNDIMockDB;
import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;

public class CopyDetachTestGwt extends GWTTestCase {
	public void testDiagram1() {
		copyAndDetach(BPMNDIMockDB.getDI1());
	}

	public void testDiagram2() {
		copyAndDetach(BPMNDIMockDB.getDI2());
	}

	public void testDiagram3() {
		copyAndDetach(BPMNDIMockDB.getDI3());
	}

	private void copyAndDetach(IBPMNDiagram d1) {
		// GWT.create goes through the module's deferred binding, so the object returned is
		// expected to be a generated proxy and not a bare BPMNCollaborationDiagram.
		BPMNCollaborationDiagram d2 = GWT.create(BPMNCollaborationDiagram.class);
		assertTrue(d2 instanceof ICloneableProxy<?>);
		assertTrue(d2 instanceof IDetachableProxy<?>);
		
		// Before any copy, the root plane of the fresh proxy is expected to be a plain object, and
		// only the diagram itself is wrapped.
		BPMNCollaborationPlane p2 = (BPMNCollaborationPlane) d2.getRootElement();
		assertFalse(p2 instanceof ICloneableProxy);
		assertFalse(p2 instanceof IDetachableProxy);
		
		((ICloneableProxy<BPMNCollaborationDiagram>)d2).copy((BPMNCollaborationDiagram) d1);
		// The root is read again because the test expects copy to replace the root plane with a
		// proxied one; the earlier p2 would still point at the plain plane.
		p2 = (BPMNCollaborationPlane) d2.getRootElement();
		assertTrue(p2 instanceof ICloneableProxy);
		assertTrue(p2 instanceof IDetachableProxy);

		// Id, model element and element count must match the source root, so copy carries the
		// plane's content across and not just a new empty plane.
		assertEquals(d1.getRootElement().getId(), p2.getId());
		assertEquals(d1.getRootElement().getModelElement(), p2.getModelElement());
		assertEquals(d1.getRootElement().getOwnedElements().size(), p2.getOwnedElements().size());
		
		// Every owned element of the copied plane must carry all three proxy interfaces and a
		// non-null model element.
		for (IDiagramElement de : p2.getOwnedElements()) {
			assertNotNull(de);
			assertTrue(de instanceof IHasReflectionProxy<?>);
			assertTrue(de instanceof ICloneableProxy<?>);
			assertTrue(de instanceof IDetachableProxy<?>);
			assertNotNull(de.getModelElement());
			if (de instanceof IBPMNEdge) {
				assertNotNull(((IBPMNEdge) de).getSource());
				assertTrue(((IBPMNEdge) de).getSource() instanceof IDetachableProxy<?>);
				assertNotNull(((IBPMNEdge) de).getSource().getModelElement());
				// An edge's source and target must be found in the copied plane's own element
				// list, so edges stay linked to the copied shapes.
				assertTrue(p2.getOwnedElements().contains(((IBPMNEdge) de).getSource()));
				assertNotNull(((IBPMNEdge) de).getTarget());
				assertTrue(((IBPMNEdge) de).getTarget() instanceof IDetachableProxy<?>);
				assertNotNull(((IBPMNEdge) de).getTarget().getModelElement());
				assertTrue(p2.getOwnedElements().contains(((IBPMNEdge) de).getTarget()));
			}
		}
		
		// Detaching the proxied copy is expected to return a model whose plane and elements carry
		// none of the proxy interfaces, while still matching the source in id, model element and
		// count.
		BPMNCollaborationDiagram d3 = (BPMNCollaborationDiagram) ((IDetachableProxy<BPMNCollaborationDiagram>) d2).getDetachedModel();
		BPMNCollaborationPlane p3 = (BPMNCollaborationPlane) d3.getRootElement();
		assertEquals(d1.getRootElement().getId(), p3.getId());
		assertEquals(d1.getRootElement().getModelElement(), p3.getModelElement());
		assertEquals(d1.getRootElement().getOwnedElements().size(), p3.getOwnedElements().size());
		for (IDiagramElement de : p3.getOwnedElements()) {
			assertNotNull(de);
			assertFalse(de instanceof IHasReflectionProxy<?>);
			assertFalse(de instanceof ICloneableProxy<?>);
			assertFalse(de instanceof IDetachableProxy<?>);
			assertNotNull(de.getModelElement());
			if (de instanceof IBPMNEdge) {
				assertNotNull(((IBPMNEdge) de).getSource());
				assertFalse(((IBPMNEdge) de).getSource() instanceof IDetachableProxy<?>);
				assertNotNull(((IBPMNEdge) de).getSource().getModelElement());
				// This is the same endpoint membership check as for the copy, now made against the
				// detached plane's list.
				assertTrue(p3.getOwnedElements().contains(((IBPMNEdge) de).getSource()));
				assertNotNull(((IBPMNEdge) de).getTarget());
				assertFalse(((IBPMNEdge) de).getTarget() instanceof IDetachableProxy<?>);
				assertNotNull(((IBPMNEdge) de).getTarget().getModelElement());
				assertTrue(p3.getOwnedElements().contains(((IBPMNEdge) de).getTarget()));
			}
		}

	}

	@Override
	public String getModuleName() {
		return "com.sellefen.petalsbpm.business.domain.BPMNDI";
	}
}
