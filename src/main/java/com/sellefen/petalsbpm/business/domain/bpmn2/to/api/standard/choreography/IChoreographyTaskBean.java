package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageFlowBean;

/**
 * Part of Choreography model.
 *
 * Choreography Tasks are atomic activities represented in Choreography models. 
 * They are the actual interactions in a Choreography. Analogous to Tasks, Choreography Tasks are the smallest units of behavior within a Choreography
 * <p/>
 * A ChoreographyTask is a {@link IChoreographyActivityBean} with two participants, the 
 * initiating and receiving participant. 
 *
 */
public interface IChoreographyTaskBean extends IChoreographyActivityBean {
	
	/**
	 * @return The Message Flow connected to the initiating participant Band of the Task element. 
	 * This corresponds to a Message Flow with a valid messageRef referencing an Interface Operation. 
	 */
	IMessageFlowBean getInitiatingMessageFlow();
	
	/**
	 * The Message Flow connected to the initiating participant Band of the Task element. 
	 * This corresponds to a Message Flow with a valid messageRef referencing an Interface Operation. 
	 */
	void setInitiatingMessageFlow(IMessageFlowBean messageFlow);
	
	
	/**
	 * @return The return Message Flow can be connected to either participant Band of the Task element. 
	 *  If the return Message Flow is connected to the initiating participant’s Band, 
	 *  the interaction is bi-directional, meaning that the returned Message can be consumed by the initiating participant. 
	 *  If the return Message Flow is connected to the receiving participant’s Band, 
	 *  it indicates that this Message represents an outcome of the receiving participant, 
	 *  therefore can only be consumed by the receiving participant.
	 */
	IMessageFlowBean getReturnMessageFlow(); 
	
	/**
	 * The return Message Flow can be connected to either participant Band of the Task element. 
	 *  If the return Message Flow is connected to the initiating participant’s Band, 
	 *  the interaction is bi-directional, meaning that the returned Message can be consumed by the initiating participant. 
	 *  If the return Message Flow is connected to the receiving participant’s Band, 
	 *  it indicates that this Message represents an outcome of the receiving participant, 
	 *  therefore can only be consumed by the receiving participant.
	 */
	void setReturnMessageFlow(IMessageFlowBean messageFlow);
}
