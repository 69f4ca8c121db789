package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IFlowNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;

import java.util.List;

/**
 * Properties of a Choreography activity.
 * <br/>
 * A Choreography visually represents one or more activities such as Choreography Tasks, Choreography Sub-Processes, Call Choreography Activities, etc. 
 *
 */
public interface IChoreographyActivityBean extends IFlowNodeBean {
	
	/**
	 * The sequence of participants creates a correspondence with the sequence of message flows in the 
	 * sub-set of participant bands shown on the choreography element. 
	 * Initiating Participant is the first participant
	 * @param participants
	 */
	void setParticipants(List<IParticipantBean> participants);
	
	/**
	 * The sequence of participants creates a correspondence with the sequence of message flows in the 
	 * sub-set of participant bands shown on the choreography element. 
	 * Initiating Participant is the first participant
	 * @return
	 */
	List<IParticipantBean> getParticipants();
	
	/**
	 * These work on the same ordered list as setParticipants. Since the first participant is the
	 * initiator, an add or remove near the front can change which one initiates.
	 */
	void addParticipantBean(IParticipantBean participant);
	/**
	 * Removing the first participant can leave getInitiatingParticipant out of step with the list,
	 * because both are set separately.
	 */
	void removeParticipantBean(IParticipantBean participant);
	
	/**
	 * The participant that initiates the Choreography activity
	 * @return
	 */
	IParticipantBean getInitiatingParticipant();
	
	/**
	 * The participant that initiates the Choreography activity
	 * @param participant
	 */
	void setInitiatingParticipant(IParticipantBean participant);
	
	/**
	 * @return Determines how the Choreography Activity loop should be executed. 
	 * Is used to determine the marker to be shown at the bottom of the Choreography element. 
	 * MultiInstanceParallel = parallel marker ||| ; MultiInstanceSequential = sequential marker ≡
	 */
	Constants.ChoreographyLoopType getChoreographyLoopType();
	
	/**
	 * @param value Determines how the Choreography Activity loop should be executed. 
	 * Is used to determine the marker to be shown at the bottom of the Choreography element. 
	 * MultiInstanceParallel = parallel marker ||| ; MultiInstanceSequential = sequential marker ≡
	 */
	void setChoreographyLoopType(Constants.ChoreographyLoopType value);
}
