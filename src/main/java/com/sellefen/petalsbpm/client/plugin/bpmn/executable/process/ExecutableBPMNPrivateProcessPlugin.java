/*
 * Client-side plugin for executable BPMN private processes. The constructor hands the superclass a
 * private-process project type, and getContentPanelComponent builds a ProcessPanelComponent
 * already loaded with a given instance. The loader type names
 * ExecutableBPMNWorkflowProjectInstanceLoader, the server class that reads such projects.
 */
package com.sellefen.petalsbpm.client.plugin.bpmn.executable.process;

import com.sellefen.geasytools.webeditor.api.components.IContentPanelComponent;
import com.sellefen.petalsbpm.client.component.bpmn.ProcessPanelComponent;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectPlugin;
import com.sellefen.webeditor.api.domain.project.IProjectType;

/**
 * This plugin represents an executable BPMN private process.
 */
public class ExecutableBPMNPrivateProcessPlugin extends ExecutableBPMNProjectPlugin {

	public ExecutableBPMNPrivateProcessPlugin(){
		super(new ExecutableBPMNPrivateProcessProjectType());
		
	}
	
	@Override
	public IContentPanelComponent getContentPanelComponent(ExecutableBPMNProjectInstance pi) {
		ProcessPanelComponent contentPanelComponent = new ProcessPanelComponent(this, true);
		// The instance is loaded before returning, so callers receive a filled panel.
		contentPanelComponent.loadProjectInstance(pi);
		return contentPanelComponent;
	}
	
	/**
	 * projectType is ignored, so every call returns the same name that the project type sets
	 * through setLoaderQname.
	 */
	public String getProjectInstanceLoaderType(IProjectType projectType) {
		return "com.sellefen.petalsbpm.server.plugin.bpmn.executable.process.ExecutableBPMNWorkflowProjectInstanceLoader";
	}
	
	 
}
