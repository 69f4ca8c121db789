/*
 * Checks that GWT.create, through the deferred binding of the BPMNDI module, returns an instance
 * of each of four diagram element classes: shape, edge, choreography plane and collaboration
 * plane. Each instance must also implement the reflection, cloneable, observable and detachable
 * proxy interfaces.
 */
package com.sellefen.petalsbpm.business.domain.di;

import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.ICloneableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.detachable.IDetachableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.observable.IObservableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyPlane;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationPlane;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;
import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;

import junit.framework.Assert;

public class DiagramElementInstantiationTestGwt extends GWTTestCase {

	public void testShapeInstantiation() {
		BPMNShape d = GWT.create(BPMNShape.class);
		Assert.assertNotNull(d);
		Assert.assertTrue(d instanceof IHasReflectionProxy<?>);
		Assert.assertTrue(d instanceof ICloneableProxy<?>);
		Assert.assertTrue(d instanceof IObservableProxy<?>);
		Assert.assertTrue(d instanceof IDetachableProxy<?>);
	}
	
	/**
	 * Edges get the same four proxy interfaces as shapes, so CopyDetachTestGwt can later expect
	 * both kinds among a plane's owned elements.
	 */
	public void testEdgeInstantiation() {
		BPMNEdge d = GWT.create(BPMNEdge.class);
		Assert.assertNotNull(d);
		Assert.assertTrue(d instanceof IHasReflectionProxy<?>);
		Assert.assertTrue(d instanceof ICloneableProxy<?>);
		Assert.assertTrue(d instanceof IObservableProxy<?>);
		Assert.assertTrue(d instanceof IDetachableProxy<?>);
	}
	
	/**
	 * A plane created directly by GWT.create is expected to be proxied, unlike the root plane of a
	 * fresh diagram, which CopyDetachTestGwt expects to be plain until a copy.
	 */
	public void testChorPlaneInstantiation() {
		BPMNChoreographyPlane d = GWT.create(BPMNChoreographyPlane.class);
		Assert.assertNotNull(d);
		Assert.assertTrue(d instanceof IHasReflectionProxy<?>);
		Assert.assertTrue(d instanceof ICloneableProxy<?>);
		Assert.assertTrue(d instanceof IObservableProxy<?>);
		Assert.assertTrue(d instanceof IDetachableProxy<?>);
	}
	
	public void testCollPlaneInstantiation() {
		BPMNCollaborationPlane d = GWT.create(BPMNCollaborationPlane.class);
		Assert.assertNotNull(d);
		Assert.assertTrue(d instanceof IHasReflectionProxy<?>);
		Assert.assertTrue(d instanceof ICloneableProxy<?>);
		Assert.assertTrue(d instanceof IObservableProxy<?>);
		Assert.assertTrue(d instanceof IDetachableProxy<?>);
	}

	@Override
	public String getModuleName() {
		// This module name tells GWTTestCase which module to compile and run in, and the proxies
		// asserted here come from that module's deferred binding.
		return "com.sellefen.petalsbpm.business.domain.BPMNDI";
	}

}
