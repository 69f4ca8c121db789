/*
 * Holds the participants, the initiating participant and the loop type of a choreography activity,
 * on top of the id and name handled by FlowNodeBean. Both constructors start with an empty
 * participant list and the loop type None. The list is stored and returned by reference. Changes
 * that callers make through getParticipants, or to a list passed to setParticipants, therefore
 * show up in addParticipantBean and removeParticipantBean, and the reverse.
 */
package com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.choreography;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.choreography.IChoreographyActivityBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.FlowNodeBean;

import java.util.ArrayList;
import java.util.List;

public abstract class ChoreographyActivityBean extends FlowNodeBean implements IChoreographyActivityBean {

    /**
     * setParticipants replaces this list without copying, and it can set it to null.
     */
    private List<IParticipantBean> participants;
    /**
     * Null until set, and it is not checked against the participants list.
     */
    private IParticipantBean initiatingParticipant;
    private Constants.ChoreographyLoopType choreographyLoopType;

    public ChoreographyActivityBean() {
        participants = new ArrayList<IParticipantBean>();
        choreographyLoopType = Constants.ChoreographyLoopType.None;
    }
    public ChoreographyActivityBean(String id) {
        super(id);
        participants = new ArrayList<IParticipantBean>();
        choreographyLoopType = Constants.ChoreographyLoopType.None;
    }

    @Override
    public void addParticipantBean(IParticipantBean p) {
        // Duplicates are kept, so adding the same participant twice lists it twice.
        this.participants.add(p);
    }

    @Override
    public void removeParticipantBean(IParticipantBean p) {
        // Drops only the first element equal to p by equals; a p that is absent leaves the list
        // unchanged.
        this.participants.remove(p);
    }

    @Override
    public List<IParticipantBean> getParticipants() {
        return participants;
    }

    @Override
    public void setParticipants(List<IParticipantBean> ParticipantBeans) {
        this.participants = ParticipantBeans;
    }

    @Override
    public IParticipantBean getInitiatingParticipant() {
        return initiatingParticipant;
    }

    @Override
    public void setInitiatingParticipant(IParticipantBean initiatingParticipant) {
        this.initiatingParticipant = initiatingParticipant;
    }

    @Override
    public Constants.ChoreographyLoopType getChoreographyLoopType() {
        return choreographyLoopType;
    }

    @Override
    public void setChoreographyLoopType(Constants.ChoreographyLoopType choreographyLoopType) {
        this.choreographyLoopType = choreographyLoopType;
    }

}
