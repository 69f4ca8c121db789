package com.sellefen.petalsbpm.client.plugin.bpmn;

import com.sellefen.webeditor.api.domain.project.IProjectInstanceFormat;

/**
 * The formats the files of BPMN projects are written in.
 */
public enum BPMNExportFormat implements IProjectInstanceFormat {

	/** A BPMN 2.0 XML document, or a zip of one with the WSDL descriptions it uses. */
	BPMN
}
