/*
 * Declares a named message flow that links a source interaction node to a target one and
 * references a message bean. Since IParticipantBean extends IInteractionNodeBean, either end can
 * hold a participant.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

public interface IMessageFlowBean extends IBaseElementBean {

	public String getName();

	public IMessageBean getMessage();

	public void setName(String value);

	public void setMessage(IMessageBean message);

	public IInteractionNodeBean getSource();

	public void setSource(IInteractionNodeBean source);

	public IInteractionNodeBean getTarget();

	public void setTarget(IInteractionNodeBean target);
}
