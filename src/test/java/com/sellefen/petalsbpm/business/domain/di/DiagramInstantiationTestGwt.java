/*
 * Checks that GWT.create of each of the two diagram classes returns a proxied diagram that already
 * holds a root plane of the matching kind. That plane must already carry a model element of the
 * matching bean type: CollaborationBean for the collaboration diagram and ChoreographyBean for the
 * choreography diagram. Creating the diagram is therefore enough to set up its plane and model
 * element, and no caller step is needed.
 */
package com.sellefen.petalsbpm.business.domain.di;

import com.sellefen.geasytools.modeleditor.modelmanager.client.cloneable.ICloneableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.detachable.IDetachableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.observable.IObservableProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.reflection.IHasReflectionProxy;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography.ChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyPlane;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationPlane;
import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;

import junit.framework.Assert;

public class DiagramInstantiationTestGwt extends GWTTestCase {

	public void testCollaborationDiagramInstantiation() {
		BPMNCollaborationDiagram d = GWT.create(BPMNCollaborationDiagram.class);
		Assert.assertNotNull(d);
		Assert.assertTrue(d instanceof IHasReflectionProxy<?>);
		Assert.assertTrue(d instanceof ICloneableProxy<?>);
		Assert.assertTrue(d instanceof IObservableProxy<?>);
		Assert.assertTrue(d instanceof IDetachableProxy<?>);
		// A fresh diagram must never have a null root, and CopyDetachTestGwt relies on this when
		// it reads the root before any copy.
		Assert.assertNotNull(d.getRootElement());
		Assert.assertTrue((d.getRootElement() instanceof BPMNCollaborationPlane));
		// The plane's model element must already exist at creation, and a collaboration plane must
		// hold a CollaborationBean and not some other bean.
		Assert.assertNotNull(d.getRootElement().getModelElement());
		Assert.assertTrue((d.getRootElement().getModelElement() instanceof CollaborationBean));
	}
	
	public void testChoreographyDiagramInstantiation() {
		BPMNChoreographyDiagram d = GWT.create(BPMNChoreographyDiagram.class);
		Assert.assertNotNull(d);
		Assert.assertTrue(d instanceof IHasReflectionProxy<?>);
		Assert.assertTrue(d instanceof ICloneableProxy<?>);
		Assert.assertTrue(d instanceof IObservableProxy<?>);
		Assert.assertTrue(d instanceof IDetachableProxy<?>);
		Assert.assertNotNull(d.getRootElement());
		// This mirrors the collaboration case: a choreography diagram must pair a choreography
		// plane with a ChoreographyBean.
		Assert.assertTrue((d.getRootElement() instanceof BPMNChoreographyPlane));
		Assert.assertNotNull(d.getRootElement().getModelElement());
		Assert.assertTrue((d.getRootElement().getModelElement() instanceof ChoreographyBean));
	}

	@Override
	public String getModuleName() {
		return "com.sellefen.petalsbpm.business.domain.BPMNDI";
	}

}
