package com.sellefen.petalsbpm.server.plugin.bpmn.executable;

import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.easywsdl11.api.element.Definitions;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNMetaDataFormat;
import com.sellefen.petalsbpm.client.plugin.bpmn.WSDLProjectInstanceMetaData;
import com.sellefen.petalsbpm.server.service.bpmn2.serverToClient.ImportAdapter;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceMetaData;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;

import java.io.File;
import java.io.IOException;

/**
 * Reads a WSDL 1.1 description into the metadata of a project: its import, with the interfaces,
 * messages and errors it gives. A file that is no WSDL 1.1 description is refused.
 */
public class WSDLLoader {

	/**
	 * Only WSDL 1.1 is accepted; read failures become a ServiceException naming the file. The
	 * import is built from the file's name alone, not its path.
	 */
	public IProjectInstanceMetaData getMetaData(File file, BPMNMetaDataFormat format) throws ServiceException {
		if (format != BPMNMetaDataFormat.WSDL1_1) {
			throw new ServiceException("Cannot read " + file.getName() + " in the format " + format);
		}
		try {
			Definitions wsdl = new XmlContextFactory().newContext().createReader()
					.readDocument(file.toURI().toURL(), Definitions.class);
			return new WSDLProjectInstanceMetaData(ImportAdapter.adaptWSDLImport("wsdl", file.getName(), wsdl));
		} catch (XmlObjectReadException | IOException e) {
			throw new ServiceException("Cannot read the WSDL description " + file.getName() + " : " + e.getMessage());
		}
	}
}
