/*
 * Runs as a GWT client test and drives the BPEL export services asynchronously. It generates BPEL
 * archives from three example process definitions, reads WSDL information for a wrong and a real
 * user id, and validates the example definitions. Each asynchronous test calls delayTestFinish and
 * fires one or more remote calls. Every successful final callback adds one to the shared counter
 * cpt, and the callback that brings cpt to the expected count calls finishTest. cpt is reset in
 * gwtSetUp, so the counting holds per test method.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IEndEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateCatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IIntermediateThrowEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.IStartEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.BPELExampleGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.CompleteExampleGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsBeanVisitor;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.definition.MessageEventDefinitionBean;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.FileManagementService;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.FileManagementServiceAsync;
import com.sellefen.petalsbpm.mapping.client.file.upload.service.to.UploadedFiles;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.WSDLReadingService;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.WSDLReadingServiceAsync;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.OperationTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.PortTypeTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfo;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfoList;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLMappingObject;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.validation.BPELTransformationValidationException;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.validation.BPELTransformationValidator;
import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import junit.framework.Assert;

public class GwtTestWSDLReadingService extends GWTTestCase {

	private WSDLReadingServiceAsync wsdlService;
	private FileManagementServiceAsync fileService;
	
	/**
	 * portTypeName and opName are also what testGetWsdlInfo expects to read back from the uploaded
	 * WSDL of userId.
	 */
	private final String portTypeName = "serviceNameInterface";
	private final String userId =   "TEST_ID";
	private final String opName   = "Operation";
	private final String inputName = "OperationInput";
	private final String outputName= "OperationOutput";

	@Override
	protected void gwtSetUp() throws Exception {
		super.gwtSetUp();
		// Creates the RPC proxies, so each test method gets fresh proxies and a zeroed callback
		// counter before it runs.
		wsdlService = (WSDLReadingServiceAsync)GWT.create(WSDLReadingService.class);
		fileService = (FileManagementServiceAsync)GWT.create(FileManagementService.class);
		cpt = 0;
	}
	
	public void testBPELGeneration() {
	    try{
    		// Builds one port type in memory holding one operation with one input and one output;
    		// opto is the single operation that every mapped element below is bound to.
    		WSDLInfo info = new WSDLInfo("http://service.vendor.example/");
    		PortTypeTO serviceTO = new PortTypeTO(portTypeName);
    		info.addPortType(serviceTO);
    		final OperationTO opto = new OperationTO(opName, inputName);
    		opto.addOutput(outputName);
    		serviceTO.addOperation(opto);
    		// Both directions of the link are set: the port type lists the operation, and the
    		// operation points back to its port type.
    		opto.setParentPortType(serviceTO);
    
    		// Switches the test to asynchronous mode; it fails unless finishTest is called within
    		// delay milliseconds.
    		delayTestFinish(delay);
    	    List<DefinitionsBean> examples = new ArrayList<DefinitionsBean>();
            examples.add(MockDefinitionsDB.getSingleExample());
            examples.add(BPELExampleGenerator.getExample());
            examples.add(CompleteExampleGenerator.getExample());
            // total is 3, so finishTest runs only once the third generateBPEL call has succeeded,
            // whatever order the replies arrive in.
            final int total = examples.size();

            for(final DefinitionsBean defs : examples) {
        		// A new map for each example, keyed by element id; every value is the same opto
        		// instance.
        		final HashMap<String, WSDLMappingObject> mapping = new HashMap<String, WSDLMappingObject>();
        		new DefinitionsBeanVisitor(defs) {
        			@Override
        		    public void visitTask (ITaskBean t) {
        		      // Only send, service and receive tasks are mapped; other kinds of task stay
        		      // out of the map.
        		      if(t instanceof SendTaskBean || t instanceof ServiceTaskBean || t instanceof ReceiveTaskBean)
        		        mapping.put(t.getId(), opto);
        		    }
        		    @Override
        		    public void visitStartEvent(IStartEventBean se){
        		      // An event with two message definitions puts its id twice; the second put
        		      // overwrites it with the same operation, so the map keeps one entry.
        		      for (IEventDefinitionBean ed : se.getTriggers())
        		        if (ed instanceof MessageEventDefinitionBean)
        		          mapping.put(se.getId(), opto);
        		    }
        		    @Override
        		    public void visitIntermediateCatchEvent(IIntermediateCatchEventBean e){
        		      for (IEventDefinitionBean ed : e.getTriggers())
        		        if (ed instanceof MessageEventDefinitionBean)
        		          mapping.put(e.getId(), opto);
        		    }
        		    @Override
        		    public void visitIntermediateThrowEvent(IIntermediateThrowEventBean e){
        		      // Throw and end events are checked on their results, while start and catch
        		      // events are checked on their triggers.
        		      for (IEventDefinitionBean ed : e.getResults())
        		        if (ed instanceof MessageEventDefinitionBean)
        		          mapping.put(e.getId(), opto);
        		    }
        		    @Override
        		    public void visitEndEvent(IEndEventBean e){
        		      for (IEventDefinitionBean ed : e.getResults())
        		        if (ed instanceof MessageEventDefinitionBean)
        		          mapping.put(e.getId(), opto);
        		    }
        		  }.visitDefinitionsByPools();

        		// Held in a final local so that the callback, which runs after the loop has moved
        		// on, can build the expected name for this example.
        		final String defsId = defs.getId();
        		wsdlService.generateBPEL(userId, defs, mapping,
    	            new AsyncCallback<String>() {
            			@Override
            			public void onSuccess(String result) {
            				junit.framework.Assert.assertNotNull(result);
            				Assert.assertFalse(result.isEmpty());
            				// Example: for a definitions id of p1, the returned string must end in
            				// BPEL_p1.zip.
            				String suffix = "BPEL_"+defsId+".zip";
            				Assert.assertTrue(result.endsWith(suffix));
            				// cpt is shared by all callbacks of this test; a failed reply never
            				// increments it, so the test then ends through fail or the timeout.
            				cpt++;
            				if(cpt == total)
            					finishTest();
            			}
            			@Override
            			public void onFailure(Throwable error) {
            				error.printStackTrace();
            				junit.framework.Assert.fail();	
            			}
            		});
            }
		} catch(Throwable t) {
            t.printStackTrace();
            Assert.fail();
        }
	}
	
	private int cpt;
	/**
	 * Timeout in milliseconds passed to delayTestFinish by both asynchronous tests.
	 */
	private final int delay = 100000;

	public void testGetWsdlInfo() {
	    // Two independent chains run here: the wrong-id lookup, and the upload check followed by
	    // the real lookup; the last callback of each chain adds one to cpt.
	    final int total = 2;
		// Failure test
		delayTestFinish(delay);
		// For an unknown id, the service is expected to answer normally with an error message and
		// no infos, not through onFailure.
		wsdlService.getWSDLInfo("wrongId", new AsyncCallback<WSDLInfoList>(){
			public void onFailure(Throwable error) {
				error.printStackTrace();
				junit.framework.Assert.fail("Should not have failed (this service never throws Exceptions): "+error.getMessage());	
			}
			@Override
			public void onSuccess(WSDLInfoList result) {
				junit.framework.Assert.assertNotNull(result);
				Assert.assertNotNull(result.getErrorMessage());
				List<WSDLInfo> l = result.getInfos();
				Assert.assertTrue(l == null || l.isEmpty());
				cpt++;
				// The literal 2 equals total; whichever chain completes second ends the test.
				if(cpt == 2)
					finishTest();
			}});

		// Success test
		fileService.getAlreadyUploaded(userId, new AsyncCallback<UploadedFiles>(){
			public void onFailure(Throwable error) {
				error.printStackTrace();
				junit.framework.Assert.fail("should not have failed  "+error.getMessage());
			}
			@Override
			public void onSuccess(UploadedFiles result) {
				junit.framework.Assert.assertNotNull(result);
				junit.framework.Assert.assertNotNull(result.getFiles());
				// Precondition: the user must already have exactly one uploaded file,
				// exemple.wsdl; the WSDL read is nested here so it starts only after this check
				// passes.
				junit.framework.Assert.assertEquals(1, result.getFiles().size());
				junit.framework.Assert.assertTrue(result.getFiles().toString(), result.getFiles().containsKey("exemple.wsdl"));
				wsdlService.getWSDLInfo(userId, new AsyncCallback<WSDLInfoList>(){
					public void onFailure(Throwable error) {
						error.printStackTrace();
						junit.framework.Assert.fail("Should not have failed (this service never throws Exceptions): "+error.getMessage());	
					}
					@Override
					public void onSuccess(WSDLInfoList result) {
						junit.framework.Assert.assertNotNull(result);
						// An absent error message and an empty one both count as success.
						junit.framework.Assert.assertTrue(result.getErrorMessage() ==  null || result.getErrorMessage().isEmpty());
						List<WSDLInfo> l = result.getInfos();
						junit.framework.Assert.assertNotNull(l);
						junit.framework.Assert.assertEquals(1, l.size());
						WSDLInfo info= l.get(0);
						// Expects the same URI that testBPELGeneration passes to the WSDLInfo
						// constructor.
						junit.framework.Assert.assertEquals("http://service.vendor.example/", info.getWsdlName());
						junit.framework.Assert.assertNotNull(info.getPortTypes());
						junit.framework.Assert.assertEquals(1, info.getPortTypes().size());
						PortTypeTO s = info.getPortTypes().get(0);
						junit.framework.Assert.assertEquals(portTypeName, s.getPortTypeName());
						junit.framework.Assert.assertNotNull(s.getOperations());
						junit.framework.Assert.assertEquals(1, s.getOperations().size());
						List<OperationTO> ops = s.getOperations();
						junit.framework.Assert.assertNotNull(ops);
						junit.framework.Assert.assertEquals(1, ops.size());
						OperationTO op = ops.get(0);
						junit.framework.Assert.assertEquals(opName, op.getOperationName());
						junit.framework.Assert.assertNotNull(info.getMessages());
						// Exactly two messages must be described in the WSDL.
						junit.framework.Assert.assertEquals(2, info.getMessages().size());
						cpt ++;
						if(cpt == total)
							finishTest();
					}});}});
	}
	
	@Override
	public String getModuleName() {
		// Names the GWT module whose client code and RPC services the tests run against.
		return "com.sellefen.petalsbpm.presentation.gwt.bpel.BPELExport";
	}
	
	public void testValidation() {
		DefinitionsBean defs;
		// One validator instance is reused for all three definitions.
		BPELTransformationValidator validator = new BPELTransformationValidator();

		try {
			// A throwable from the first validation skips the second; either failure ends the test
			// with the same message.
			defs = BPELExampleGenerator.getExample();
			validator.validate(defs);
			
			defs = MockDefinitionsDB.getSingleExample();
			validator.validate(defs);

		} catch(Throwable e) {
			e.printStackTrace();
			junit.framework.Assert.fail("Validation should have passed for this definitions.");
		}

		defs = CompleteExampleGenerator.getExample();
		// The complete example must also pass; a validation exception and any other exception are
		// reported by separate catch branches.
		try{
			validator.validate(defs);
		}catch(BPELTransformationValidationException e1){
			e1.printStackTrace();
			junit.framework.Assert.fail("Validation should have passed for this definitions.");
		}catch(Exception e){
			e.printStackTrace();
			junit.framework.Assert.fail();
		}
	}
	
}
