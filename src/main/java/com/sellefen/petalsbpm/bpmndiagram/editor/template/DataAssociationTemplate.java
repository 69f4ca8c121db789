/*
 * Default template for data associations, which creates its own DataAssociationTemplateHandler
 * when the instance is built and registers it with the inherited template through setHandler in
 * the constructor.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.DefaultTemplate;

// ----------------------------------------------------------------------------------
/**
 * Default template of data associations.
 * 
 * @see DefaultTemplate For further details.
 */
public class DataAssociationTemplate extends DefaultTemplate
{
	// --------------------------------------------------------------------------
	/*
	 * Handler
	 */
	
	private DataAssociationTemplateHandler handler = new DataAssociationTemplateHandler(this);

	// --------------------------------------------------------------------------
	/*
	 * Constructors
	 */
	
	public DataAssociationTemplate() {
		super();
		// Instance field initialisers run right after super() returns, so the handler field is
		// already built here and the inherited setHandler gets a real handler rather than null.
		this.setHandler(this.getHandler());
	}
	
	// --------------------------------------------------------------------------
	
	protected DataAssociationTemplateHandler getHandler() {
		return this.handler;
	}
	
	// --------------------------------------------------------------------------
	
}
// ----------------------------------------------------------------------------------
