/*
 * Asynchronous GWT RPC counterpart of IBPMNDiagramIntegrationService. Each call returns at once,
 * and its result or failure reaches the AsyncCallback passed last.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration.rpc;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.google.gwt.user.client.rpc.AsyncCallback;

public interface IBPMNDiagramIntegrationServiceAsync {

	void print(IModelElement modelElement, AsyncCallback<String> callback);

	void loadDiagram(String resourcePath, AsyncCallback<IBPMNDiagram> callback);
}
