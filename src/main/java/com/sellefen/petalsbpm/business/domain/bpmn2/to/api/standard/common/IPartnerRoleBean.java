/*
 * Declares a named partner role that groups participants; its participant list is edited one at a
 * time through add and remove or replaced whole through setParticipants.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.foundation.IBaseElementBean;

import java.util.List;

public interface IPartnerRoleBean extends IBaseElementBean {
	public String getName();

	public void setName(String value);

	public void addParticipant(IParticipantBean participant);
	
	public void removeParticipant(IParticipantBean participant);

	public void setParticipants(List<IParticipantBean> participants);

	public List<IParticipantBean> getParticipants();
}
