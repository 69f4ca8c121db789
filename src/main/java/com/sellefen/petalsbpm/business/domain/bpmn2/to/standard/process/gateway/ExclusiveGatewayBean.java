package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.gateway;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.IExclusiveGatewayBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.IdGenerator;

public class ExclusiveGatewayBean extends GatewayBean implements IExclusiveGatewayBean {
	/**
	* Default sequence flow to be used for the exclusive behavior of the Gateway if no other conditional Sequence Flow is satisfied.
	*/
	private ISequenceFlowBean defaultSequenceFlow;
	
	/**
	 * Clears both activity lists and the default flow right after the superclass constructor,
	 * whatever it set them to.
	 */
	public ExclusiveGatewayBean(String id) {
		super(id);
		setIncomingActivities(null);
		setOutgoingActivities(null);
		// Null means no default flow; it is never filled in here.
		this.setDefaultSequenceFlow(null);
    }

    public ExclusiveGatewayBean() {
    	this(IdGenerator.createUniqueId());
    }
	
	@Override
	public ISequenceFlowBean getDefaultSequenceFlow() {
		return defaultSequenceFlow;
	}

	@Override
	public void setDefaultSequenceFlow(ISequenceFlowBean sequenceFlow) {
		this.defaultSequenceFlow = sequenceFlow;		
	}

	
}
