/*
 * Runs the WSDL loader with the WSDL 1.1 format on two classpath files: one must yield WSDL
 * project metadata with a non-null import, the other must make the loader throw ServiceException.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn;

import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNMetaDataFormat;
import com.sellefen.petalsbpm.client.plugin.bpmn.WSDLProjectInstanceMetaData;
import com.sellefen.petalsbpm.server.plugin.bpmn.executable.WSDLLoader;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;

import java.io.File;
import java.net.URISyntaxException;
import java.net.URL;

import org.junit.Assert;
import org.junit.Test;

public class WSDLLoaderTest {
	
	@Test
	public void testCompatibleWSDLLoading() throws URISyntaxException, ServiceException {
		URL url = ClassLoader.getSystemResource("exemple.wsdl");
	    File wsdl = new File(url.toURI());
	    
	    IProjectInstanceMetaData data = new WSDLLoader().getMetaData(wsdl, BPMNMetaDataFormat.WSDL1_1);
	    Assert.assertNotNull(data);
	    // Checked before the cast below, so a wrong type fails as an assertion rather than as a
	    // ClassCastException.
	    Assert.assertTrue(data instanceof WSDLProjectInstanceMetaData);
	    WSDLProjectInstanceMetaData wsdlData = (WSDLProjectInstanceMetaData) data;
	    Assert.assertNotNull(wsdlData.getWsdlImport());
	}
	
	@Test
	public void testIncompatibleWSDLLoading() throws URISyntaxException {
		URL url = ClassLoader.getSystemResource("incompatibleWSDL.wsdl");
	    File wsdl = new File(url.toURI());
	    
	    try {
	    	new WSDLLoader().getMetaData(wsdl, BPMNMetaDataFormat.WSDL1_1);	    
		    // Reached only if getMetaData returns normally; the AssertionError thrown here is not
		    // a ServiceException, so the catch below does not swallow it, and any other exception
		    // type also ends the test with an error.
		    Assert.fail("Should have thrown an exception");
	    } catch (ServiceException e) {
	    	//that's what we expected
	    }
	}
}
