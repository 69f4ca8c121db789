/*
 * Default template for tasks, which builds a TaskTemplateHandler bound to this instance and
 * registers it with the inherited template through setHandler in the constructor.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.DefaultTemplate;

// ----------------------------------------------------------------------------------
/**
 * Default template of tasks.
 * 
 * @see DefaultTemplate For further details.
 */
public class TaskTemplate extends DefaultTemplate
{
	// --------------------------------------------------------------------------
	/*
	 * Handler
	 */
	
	private TaskTemplateHandler handler = new TaskTemplateHandler(this);

	// --------------------------------------------------------------------------
	/*
	 * Constructors
	 */
	
	public TaskTemplate() {
		super();
		// Field initialisation runs between super() and this line, so the handler passed to the
		// inherited setHandler already exists.
		this.setHandler(this.getHandler());
	}
	
	// --------------------------------------------------------------------------
	
	protected TaskTemplateHandler getHandler() {
		return this.handler;
	}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
