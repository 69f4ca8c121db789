package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfoList;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLMappingObject;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

import java.util.Map;

/**
 * The service is reached at the module base URL plus this name, so the server mapping must use the
 * same path.
 */
@RemoteServiceRelativePath("WSDLReadingService")
public interface WSDLReadingService extends RemoteService {

	/**
	 * Get the WSDL information available for the user.
	 * 
	 * @param token: the user ID
	 * @return the WSDL information, with an error message if any.
	 */
	WSDLInfoList getWSDLInfo(String token);
	
	/**
	 * Generate the BPEL.
	 * 
	 * @param token: the user ID
	 * @param defs: the diagram's model
	 * @param mapping: the WSDL mapping
	 * @return A String pointing to the BPEL file.
	 * @throws Exception if the generation fails
	 */
	String generateBPEL(String token, DefinitionsBean defs, Map<String, WSDLMappingObject> mapping) throws Exception;
	
}
