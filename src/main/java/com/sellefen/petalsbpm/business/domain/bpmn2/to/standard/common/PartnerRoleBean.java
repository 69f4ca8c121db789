/*
 * Holds a role name and an ordered list of participants. The list starts empty and allows
 * duplicates, and participants are added or removed one at a time or the whole list is replaced.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IPartnerRoleBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.foundation.BaseElementBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A partner role and the participants that play it.
 */
public class PartnerRoleBean extends BaseElementBean implements IPartnerRoleBean {

	private String name;
	private List<IParticipantBean> participants = new ArrayList<IParticipantBean>();

	public PartnerRoleBean() {
	}

	public PartnerRoleBean(String id) {
		super(id);
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the live list, so changes made through it change this role.
	 */
	public List<IParticipantBean> getParticipants() {
		return participants;
	}

	/**
	 * Stores the given list itself, not a copy, and it must not be null for addParticipant and
	 * removeParticipant to work.
	 */
	public void setParticipants(List<IParticipantBean> participants) {
		this.participants = participants;
	}

	public void addParticipant(IParticipantBean participant) {
		participants.add(participant);
	}

	/**
	 * Removes only the first participant equal to the argument, so a participant added twice needs
	 * two calls.
	 */
	public void removeParticipant(IParticipantBean participant) {
		participants.remove(participant);
	}
}
