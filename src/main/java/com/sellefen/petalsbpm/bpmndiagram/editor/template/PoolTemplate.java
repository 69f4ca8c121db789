/*
 * Template of the pool edition panel, which creates a PoolTemplateHandler bound to this instance
 * and hands it to the inherited DefaultTemplate through setHandler while constructing.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.DefaultTemplate;

// ----------------------------------------------------------------------------------
/**
 * Template of the edition panel of pools.
 * 
 * @see DefaultTemplate For further details.
 */
public class PoolTemplate extends DefaultTemplate
{
	// --------------------------------------------------------------------------
	/*
	 * Handler
	 */
	
	private PoolTemplateHandler handler = new PoolTemplateHandler(this);

	// --------------------------------------------------------------------------
	/*
	 * Constructors
	 */
	
	public PoolTemplate() {
		super();
		// The handler field is initialised after super() and before this body, so getHandler()
		// returns the built handler here and never null.
		this.setHandler(this.getHandler());
	}
	
	// --------------------------------------------------------------------------
	
	protected PoolTemplateHandler getHandler() {
		return this.handler;
	}
	
	// --------------------------------------------------------------------------

}
// ----------------------------------------------------------------------------------
