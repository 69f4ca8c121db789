package com.sellefen.petalsbpm.bpmndiagram.integration.rpc;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.google.gwt.user.client.rpc.RemoteService;
import com.google.gwt.user.client.rpc.RemoteServiceRelativePath;

/**
 * The demo page's service: the XML of a syntax model, and the diagram of a BPMN file of the
 * server's class path.
 */
@RemoteServiceRelativePath("integrationService")
public interface IBPMNDiagramIntegrationService extends RemoteService {

	/**
	 * Returns the XML text of the given syntax model.
	 */
	String print(IModelElement modelElement);

	/**
	 * resourcePath takes class-path paths such as /bpmn/process/simple_process.bpmn.
	 */
	IBPMNDiagram loadDiagram(String resourcePath);
}
