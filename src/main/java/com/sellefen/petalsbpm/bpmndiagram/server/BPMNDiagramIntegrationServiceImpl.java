/*
 * Serves two RPC calls on the server side. One serializes any model element to XML with XStream.
 * The other reads a BPMN definitions document from a classpath resource, adapts it to client-side
 * definition beans and builds a diagram object from the first diagram it contains. Read and BPMN
 * errors are printed and turned into a null result rather than thrown back to the caller.
 */
package com.sellefen.petalsbpm.bpmndiagram.server;

import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.cysafen.api.XmlObjectReader;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20diagram.api.element.BPMNDiagram;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement;
import com.sellefen.petalsbpm.bpmndiagram.integration.rpc.IBPMNDiagramIntegrationService;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.server.service.bpmn2.serverToClient.ServerToClient;
import com.sellefen.petalsbpm.server.service.bpmndi.serverToClient.BPMNDiagramParser;
import com.google.gwt.user.server.rpc.RemoteServiceServlet;
import com.thoughtworks.xstream.XStream;

/**
 * The server side implementation of the RPC service.
 */
public class BPMNDiagramIntegrationServiceImpl extends RemoteServiceServlet implements
		IBPMNDiagramIntegrationService {

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.bpmndiagram.integration.rpc.IBPMNDiagramIntegrationService#print(com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IModelElement)
	 */
	@Override
	public String print(IModelElement model) {
		// A new XStream is built on every call, so no serializer state is shared between requests.
		XStream xstream = new XStream();
		String result  = xstream.toXML(model);
		return result;
	}

	/* (non-Javadoc)
	 * @see com.sellefen.petalsbpm.bpmndiagram.integration.rpc.IBPMNDiagramIntegrationService#loadDiagram(java.lang.String)
	 */
	@Override
	public IBPMNDiagram loadDiagram(String resourcePath) {
		XmlObjectReader reader = new XmlContextFactory().newContext().createReader();
		
		try {
			// getResourceAsStream resolves the path against this class, so a path without a
			// leading slash is looked up inside this class's package.
			Definitions def = reader.readDocument(this.getClass().getResourceAsStream(resourcePath), Definitions.class);
			BPMNDiagram[] diagrams = def.getBPMNDiagram(); 
			
			DefinitionsBean defbean = ServerToClient.adapt(def);
	
			// Only the first diagram in the document is parsed; the parser gets both the raw
			// diagram and the adapted definitions bean.
			IBPMNDiagram result = BPMNDiagramParser.parseBPMNDiagram(diagrams[0], defbean);
			
			return result;
		} catch (XmlObjectReadException e) {
			e.printStackTrace();
		} catch (BPMNException e) {
			e.printStackTrace();
		} 
		
		// Reached only after one of the two caught exceptions; any other runtime exception still
		// propagates to the caller.
		return null;
	}
	
}
