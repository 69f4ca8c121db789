package com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway;

import com.sellefen.geasytools.modeleditor.modelmanager.client.modelbinder.annotation.ModelBinder;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.annotation.Editor;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonEditorModel;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.CommonTemplate;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.gateway.binder.EventBasedGatewayBinder;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;

/**
 * The Class EventBasedGatewayEditorModel.
 * 
 */
@Editor(template = CommonTemplate.class)
@ModelBinder(binder = EventBasedGatewayBinder.class)
public class EventBasedGatewayEditorModel extends CommonEditorModel {

	/** The instantiate. */
	private boolean instantiate = false;
	
	/** The type. */
	private Constants.EventGatewayType type = Constants.EventGatewayType.Exclusive;

	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	public Constants.EventGatewayType getType() {
		// This defaults to Exclusive until setType is called, so it never returns null unless null
		// is passed in.
		return type;
	}

	/**
	 * Checks if is instantiate.
	 *
	 * @return true, if is instantiate
	 */
	public boolean isInstantiate() {
		// This is false by default. It is a plain flag with no check against the type value.
		return instantiate;
	}

	/**
	 * Sets the instantiate.
	 *
	 * @param instantiate the new instantiate
	 */
	public void setInstantiate(boolean instantiate) {
		// The value is stored as given. Nothing shown here updates type or the bound bean when it
		// changes.
		this.instantiate = instantiate;
	}

	/**
	 * Sets the type.
	 *
	 * @param type the new type
	 */
	public void setType(Constants.EventGatewayType type) {
		// The value is stored without validation, so passing null replaces the Exclusive default
		// with null.
		this.type = type;
	}
}
