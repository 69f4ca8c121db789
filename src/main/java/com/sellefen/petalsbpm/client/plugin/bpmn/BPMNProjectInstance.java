/*
 * Holds a BPMN project's definitions and diagram on top of the generic project instance. The typed
 * constructor starts the project with empty definitions under a newly made unique id. The diagram
 * stays null until a subclass or a caller sets it.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.webeditor.api.domain.project.IProjectType;
import com.sellefen.webeditor.impl.domain.project.ProjectInstance;

/**
 * A BPMN project: its definitions and the diagram that shows them. A new project starts with empty
 * definitions.
 */
public abstract class BPMNProjectInstance extends ProjectInstance {

	private IDefinitionsBean definitions;
	private IBPMNDiagram bpmndiagram;

	/**
	 * Leaves both fields null and sets no type.
	 */
	protected BPMNProjectInstance() {
	}

	public BPMNProjectInstance(IProjectType type) {
		super(type);
		// Goes through the setter, so a subclass that overrides setDefinitions sees this first
		// value.
		setDefinitions(new DefinitionsBean(IdGenerator.createUniqueId()));
	}

	public IDefinitionsBean getDefinitions() {
		return definitions;
	}

	public void setDefinitions(IDefinitionsBean definitions) {
		this.definitions = definitions;
	}

	public IBPMNDiagram getBpmndiagram() {
		return bpmndiagram;
	}

	public void setBpmndiagram(IBPMNDiagram bpmndiagram) {
		this.bpmndiagram = bpmndiagram;
	}
}
