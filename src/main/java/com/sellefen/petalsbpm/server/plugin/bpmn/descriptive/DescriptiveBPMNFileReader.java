/*
 * Reads a BPMN 2.0 XML file into a BPMN project instance. readFile refuses any format other than
 * the BPMN export format, parses the file into an easybpmn Definitions, and converts it to beans
 * with ServerToClient. When the file holds a diagram, the first one is parsed against those same
 * beans and rebuilt by toEditorDiagram as the diagram class the editor uses. Parser, model and I/O
 * errors become a ServiceException that names the file.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn.descriptive;

import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectReadException;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNPlane;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNPlane;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNExportFormat;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNProjectInstance;
import com.sellefen.petalsbpm.server.service.bpmn2.serverToClient.ServerToClient;
import com.sellefen.petalsbpm.server.service.bpmndi.serverToClient.BPMNDiagramParser;
import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;

import java.io.File;
import java.io.IOException;

/**
 * Reads a BPMN 2.0 file into a BPMN project: its definitions, and its first diagram as the
 * collaboration (or choreography) diagram the editor shows. The project is named after the file.
 */
public class DescriptiveBPMNFileReader {

	public void readFile(File file, IProjectInstanceFormat format, BPMNProjectInstance instance)
			throws ServiceException {
		// The format is compared by identity with the constant, and the file is not opened when it
		// differs.
		if (format != BPMNExportFormat.BPMN) {
			throw new ServiceException("Cannot read " + file.getName() + " in the format " + format);
		}
		try {
			// The file is read through its URL, so relative imports inside the document resolve
			// against the file's own folder.
			Definitions definitions = new XmlContextFactory().newContext().createReader()
					.readDocument(file.toURI().toURL(), Definitions.class);
			DefinitionsBean bean = ServerToClient.adapt(definitions);
			// The definitions are stored before the diagram is parsed, and the diagram parser
			// receives the same bean, so its elements are matched against the beans stored here.
			instance.setDefinitions(bean);
			if (definitions.hasBPMNDiagram()) {
				// Only the first diagram is kept; any further diagrams in the file are not read.
				instance.setBpmndiagram(toEditorDiagram((BPMNDiagram)
						BPMNDiagramParser.parseBPMNDiagram(definitions.getBPMNDiagram()[0], bean)));
			}
			// Only the last extension is dropped: "order.bpmn" gives "order", "a.b.bpmn" gives
			// "a.b", and a name without a dot stays whole.
			instance.setName(file.getName().replaceFirst("\\.[^.]*$", ""));
		} catch (XmlObjectReadException | BPMNException | IOException e) {
			throw new ServiceException("Cannot read " + file.getName() + " : " + e.getMessage());
		}
	}

	/**
	 * The diagram read, as the collaboration or choreography diagram of the plane's model element.
	 */
	private static IBPMNDiagram toEditorDiagram(BPMNDiagram read) {
		IBPMNPlane plane = read.getRootElement();
		// A choreography bean as the plane's model element gives a choreography diagram; anything
		// else, a null model element included, gives a collaboration diagram.
		BPMNDiagram result = plane.getModelElement() instanceof IChoreographyBean
				? new BPMNChoreographyDiagram() : new BPMNCollaborationDiagram();
		result.setId(read.getId());
		result.setName(read.getName());
		result.setDocument(read.getDocument());
		result.setResolution(read.getResolution());
		result.setStyles(read.getStyles());
		// The cast requires the new diagram's root element to be a BPMNPlane; the plane's id,
		// model element, children and extensions are then copied onto it from the parsed plane.
		BPMNPlane editorPlane = (BPMNPlane) result.getRootElement();
		editorPlane.setId(plane.getId());
		editorPlane.setModelElement(plane.getModelElement());
		// The same diagram element objects are handed to the new plane one by one, in the parsed
		// order.
		for (IDiagramElement element : plane.getOwnedElements()) {
			editorPlane.addDiagramElement(element);
		}
		// Object extensions are set as one value, while attribute extensions are added one at a
		// time.
		editorPlane.setObjectExtensions(plane.getObjectExtensions());
		for (AttributeExtension extension : plane.getAttributeExtensions()) {
			editorPlane.addAttributeExtension(extension);
		}
		return result;
	}
}
