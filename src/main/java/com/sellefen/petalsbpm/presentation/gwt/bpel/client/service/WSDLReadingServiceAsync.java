/*
 * Asynchronous counterpart of the WSDL reading RPC interface used by the client: each method
 * mirrors a service method with the same leading arguments, returns nothing, and delivers the
 * result or failure to its trailing AsyncCallback.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfoList;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLMappingObject;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.Map;

public interface WSDLReadingServiceAsync {

	void getWSDLInfo(String token, AsyncCallback<WSDLInfoList> callback);
	void generateBPEL(String token, DefinitionsBean defs, Map<String, WSDLMappingObject> mapping, AsyncCallback<String> callback);
	
}
