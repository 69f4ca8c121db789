/*
 * JUnit tests that take three prebuilt BPMN diagram fixtures from a mock store, clone each one,
 * and check that a clone comes back.
 */
package com.sellefen.petalsbpm.business.domain.di;

import com.sellefen.petalsbpm.business.domain.di.impl.BPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.mock.BPMNDIMockDB;

import junit.framework.Assert;

import org.junit.Test;

public class CloningTest {
	
	@Test
	public void testCloningDI1() {
		BPMNDiagram model = BPMNDIMockDB.getDI1();
		BPMNDiagram clone = model.getClone();
		// Only a non-null result is checked; the clone's contents are never compared with the
		// model.
		Assert.assertNotNull(clone);
		
	}
	
	@Test
	public void testCloningDI2() {
		Assert.assertNotNull(BPMNDIMockDB.getDI2().getClone());
	}
	
	@Test
	public void testCloningDI3() {
		Assert.assertNotNull(BPMNDIMockDB.getDI3().getClone());
	}	

}
