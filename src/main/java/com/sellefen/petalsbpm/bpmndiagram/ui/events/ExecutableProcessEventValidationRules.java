/*
 * Builds the validation rules for message and timer events in an executable process diagram.
 * getRules checks the concrete type of the event passed to the constructor and adds a message
 * rule, a timer rule, both or neither to a fresh set. Each rule reads the BPMN bean behind a
 * diagram view. It reports conformity only when that bean holds exactly one definition of the
 * right kind with its required values filled in. Neither rule can repair a failing element, so the
 * editor can only report it at error level.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.IMessageEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.event.definition.ITimerEventDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.CatchEventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EventBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.ThrowEventBean;

import java.util.HashSet;

/**
 *
 * define validation rules for message and timer based events of executable processes.
 *
 */
public class ExecutableProcessEventValidationRules {

    /**
     * Event whose concrete UI type decides which rules getRules returns; it is also the view the
     * message rule is built for.
     */
    private Event event;

    public ExecutableProcessEventValidationRules(Event event) {
        super();
        this.event = event;
    }

    /**
     * return rules which are enforced by the event received.
     */
    public HashSet<IDiagramElementViewConformityRule> getRules() {
        // A new set is built on every call, so callers get fresh rule instances; an event matching
        // neither check yields an empty set.
        HashSet<IDiagramElementViewConformityRule> result = new HashSet<IDiagramElementViewConformityRule>();

        // Throwing message events are in this group too, so the message rule inspects result
        // definitions as well as triggers.
        if (event instanceof StartTopLevelMessageEvent ||
                event instanceof IntermediateCatchingMessageEvent ||
                event instanceof IntermediateThrowingMessageEvent ||
                event instanceof EndMessageEvent) {
            result.add(new MessageBasedEventMustHaveMessageDefinition(event));
        }

        // Only start and intermediate catching timer events qualify; the timer rule is built
        // without a view and learns it from its first isConform call.
        if (event instanceof StartTimerEvent || event instanceof IntermediateCatchingTimerEvent) {
            result.add(new TimerBasedEventMustHaveTimerEventDefinition());
        }

        return result;
    }

    /**
     * there must be a message associated with send or receive message events.
     * if the single event definition isn't an IMessageEventDefinition with
     * a message and an operation, the rule is not respected.
     *
     *
     */
    private class MessageBasedEventMustHaveMessageDefinition extends
    AbstractDiagramElementViewConformityRule implements
    IDiagramElementViewConformityRule {

        public MessageBasedEventMustHaveMessageDefinition(
                IDiagramElementView diagramElementView) {
            super(diagramElementView);
        }

        @Override
        public boolean isConform(IDiagramElementView diagramElementView) {
            // The model element must be an EventBean, otherwise this cast throws
            // ClassCastException; a bean that is neither a catch nor a throw event falls through
            // to false.
            EventBean eventBean = (EventBean) diagramElementView.getDiagramElement().getModelElement();
            if (eventBean instanceof CatchEventBean) {
                CatchEventBean catchEventBean = (CatchEventBean)eventBean;
                // Exactly one trigger is required, so an event with none, or with two message
                // definitions, fails. A catching event whose single trigger has a message but a
                // null operation also returns false.
                if (catchEventBean.getTriggers().size() == 1) {
                    if (catchEventBean.getTriggers().get(0) instanceof IMessageEventDefinitionBean) {
                        IMessageEventDefinitionBean eventDefBean = (IMessageEventDefinitionBean)catchEventBean.getTriggers().get(0);
                        return eventDefBean.getMessage() != null && eventDefBean.getOperation() != null;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else if (eventBean instanceof ThrowEventBean) {
                ThrowEventBean throwEventBean = (ThrowEventBean)eventBean;
                // Throw events are checked the same way, but through their results list rather
                // than their triggers.
                if (throwEventBean.getResults().size() == 1) {
                    if (throwEventBean.getResults().get(0) instanceof IMessageEventDefinitionBean) {
                        IMessageEventDefinitionBean eventDefBean = (IMessageEventDefinitionBean)throwEventBean.getResults().get(0);
                        return eventDefBean.getMessage() != null && eventDefBean.getOperation() != null;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return false;
        }

        @Override
        public boolean canResolveNonConformity() {
            // No automatic repair is offered, matching the empty resolveNonConformity below.
            return false;
        }

        @Override
        public String getResolveConformityDescription() {
            return "Assign a Message Event Definition to actual event";
        }

        @Override
        public String getRuleDescription() {
            return "Actual event doesn't have any Message Event Definition associated to it ";
        }

        @Override
        public IRuleLevel getRuleLevel() {
            return RuleLevel.ERROR;
        }

        @Override
        public String getRuleName() {
            return "Message based events must have an assigned Message Event Definition";
        }

        @Override
        public void resolveNonConformity() {
        }

    }

    /**
     * there must be a timer definition associated with timer catching events.
     * if the single trigger isn't an ITimerEventDefinition with exactly one of
     * cycle, duration or date set, the rule is not respected.
     *
     *
     */
    private class TimerBasedEventMustHaveTimerEventDefinition implements
    IDiagramElementViewConformityRule {

        /**
         * View last passed to isConform; it stays null until that first call, so
         * getNonConformElement should be read only after validation.
         */
        private IDiagramElementView diagramElementView;

        @Override
        public IDiagramElementView getNonConformElement() {
            return this.diagramElementView;
        }

        @Override
        public boolean isConform(IDiagramElementView diagramElementView) {
            this.diagramElementView = diagramElementView;
            EventBean eventBean = (EventBean) diagramElementView.getDiagramElement().getModelElement();
            if (eventBean instanceof CatchEventBean) {
                CatchEventBean catchEventBean = (CatchEventBean)eventBean;
                // Zero or several triggers fail at once, even if one of them is a valid timer
                // definition.
                if (catchEventBean.getTriggers().size() != 1) {
                    return false;
                }
                if (catchEventBean.getTriggers().get(0) instanceof ITimerEventDefinitionBean) {
                    return isTimerEventDefintionValid((ITimerEventDefinitionBean)catchEventBean.getTriggers().get(0));
                }
            }
            // Throw events, and catch events whose single trigger is not a timer definition, all
            // end here as non-conform.
            return false;
        }

        private boolean isTimerEventDefintionValid(ITimerEventDefinitionBean ed) {
            // Each field counts as set only when it is non-null and non-empty.
            boolean cycle = ed.getTimeCycle() != null && !ed.getTimeCycle().isEmpty();
            boolean duration = ed.getTimeDuration() != null && !ed.getTimeDuration().isEmpty();
            boolean date = ed.getTimeDate() != null && !ed.getTimeDate().isEmpty();

            // True only when exactly one of the three is set: a cycle with date and duration null
            // passes, while cycle plus date, or none of them, fails.
            return (cycle && !duration && !date ||
                    !cycle && duration && !date ||
                    !cycle && !duration && date);
        }

        @Override
        public boolean canResolveNonConformity() {
            return false;
        }

        @Override
        public String getResolveConformityDescription() {
            return "Assign a Timer Event Definition to actual event";
        }

        @Override
        public String getRuleDescription() {
            return "Actual event doesn't have any Timer Event Definition associated to it";
        }

        @Override
        public IRuleLevel getRuleLevel() {
            return RuleLevel.ERROR;
        }

        @Override
        public String getRuleName() {
            return "Timer based events must have an assigned Timer Event Definition";
        }

        @Override
        public void resolveNonConformity() {
        }



    }

}
