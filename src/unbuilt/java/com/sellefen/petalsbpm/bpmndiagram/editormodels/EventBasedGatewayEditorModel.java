package com.sellefen.petalsbpm.bpmndiagram.editormodels;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;

/**
 * Event based gateway editor model.
 */
public class EventBasedGatewayEditorModel extends CommonEditorModel {
	
	/**
	 * Boxed Boolean, so a caller may set it to null even though it starts as false; unboxing a
	 * null from the getter throws.
	 */
	private Boolean instantiate = false;

	/**
	 * Starts as Exclusive; the setter accepts any value, including null.
	 */
	private Constants.EventGatewayType type = Constants.EventGatewayType.Exclusive;

	public void setInstantiate(Boolean instantiate) {
		this.instantiate = instantiate;
	}

	public Boolean getInstantiate() {
		return instantiate;
	}

	/**
	 * @return the type
	 */
	public Constants.EventGatewayType getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(Constants.EventGatewayType type) {
		this.type = type;
	}

}
