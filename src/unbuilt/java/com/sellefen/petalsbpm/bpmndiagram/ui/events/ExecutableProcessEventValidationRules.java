/*
 * Chooses which validation rules apply to one event on the diagram, and defines those rules.
 * getRules looks at the concrete class of the event given at construction. The four message event
 * types get a rule requiring a single message definition whose message and operation are both set.
 * The start and intermediate catching timer types get a rule requiring a single timer definition
 * with exactly one time value filled. Both rules report at ERROR level and say they cannot resolve
 * a violation themselves. The message rule hands its view to the base class when built, while the
 * timer rule only records its view when isConform runs.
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

public class ExecutableProcessEventValidationRules {

	/**
	 * Used only to pick the rules and, for message events, as the view passed to the message rule.
	 */
	private Event event;


	public ExecutableProcessEventValidationRules(Event event) {
		super();
		this.event = event;

	}

	/**
	 * A fresh set is built on each call; an event matching neither group yields an empty set, so
	 * no rule checks it.
	 */
	public HashSet<IDiagramElementViewConformityRule> getRules() {
		HashSet<IDiagramElementViewConformityRule> result =
				new HashSet<IDiagramElementViewConformityRule>();

		// MESSAGE BASED EVENT

		if(event instanceof StartTopLevelMessageEvent
				|| event instanceof IntermediateCatchingMessageEvent
				|| event instanceof IntermediateThrowingMessageEvent
				|| event instanceof EndMessageEvent) {
			// The event is handed over as the IDiagramElementView that the base class tracks as
			// this rule's element.
			result.add(new MessageBasedEventMustHaveMessageDefinition(this.event));
		}

		// TIMER BASED Event
		if(event instanceof StartTimerEvent
				|| event instanceof IntermediateCatchingTimerEvent) {
			// No view is passed in here; this rule learns its element only when isConform is
			// called.
			result.add(new TimerBasedEventMustHaveTimerEventDefinition());
		}


		return result;
	}

	private class MessageBasedEventMustHaveMessageDefinition
	extends AbstractDiagramElementViewConformityRule
	implements IDiagramElementViewConformityRule {



		public MessageBasedEventMustHaveMessageDefinition(
				IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}

		@Override
		public boolean isConform(IDiagramElementView diagramElementView) {
			// The model element must be an EventBean; any other type makes this cast throw
			// ClassCastException.
			EventBean eventBean =
					(EventBean) diagramElementView.getDiagramElement().getModelElement();

			// Catch events carry their definitions in triggers and throw events in results; any
			// other event bean is non-conform.
			if(eventBean instanceof CatchEventBean) {
				CatchEventBean catchEventBean = (CatchEventBean) eventBean;
				// Exactly one definition is allowed, so an event with a message definition plus
				// any other definition still fails.
				if(catchEventBean.getTriggers().size() == 1) {
					if(catchEventBean.getTriggers().get(0) instanceof IMessageEventDefinitionBean) {		
						IMessageEventDefinitionBean eventDefBean = 
								(IMessageEventDefinitionBean)catchEventBean.getTriggers().get(0);

						// Both parts are required; for example, a definition with a message but no
						// operation fails.
						if(eventDefBean.getMessage() != null && eventDefBean.getOperation() != null) {
							return true;
						} else return false;
					} else return false;

				} else return false;

			} else if(eventBean instanceof ThrowEventBean) {
				ThrowEventBean throwEventBean = (ThrowEventBean) eventBean;
				if(throwEventBean.getResults().size() == 1) {
					if(throwEventBean.getResults().get(0) instanceof IMessageEventDefinitionBean) {		
						IMessageEventDefinitionBean eventDefBean = 
								(IMessageEventDefinitionBean)throwEventBean.getResults().get(0);

						if(eventDefBean.getMessage() != null && eventDefBean.getOperation() != null) {
							return true;
						} else return false;
					} else return false;

				} else return false;
			} else return false;
		}

		@Override
		public boolean canResolveNonConformity() {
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





	private class TimerBasedEventMustHaveTimerEventDefinition
	implements IDiagramElementViewConformityRule {

		private IDiagramElementView diagramElementView;	

		@Override
		public IDiagramElementView getNonConformElement() {
			return this.diagramElementView;
		}


		@Override
		public boolean isConform(IDiagramElementView diagramElementView) {
			// Recorded before the checks, so getNonConformElement reports the last view tested,
			// whether or not it passed; it is null until the first call.
			this.diagramElementView = diagramElementView;

			EventBean eventBean =
					(EventBean) diagramElementView.getDiagramElement().getModelElement();

			// Only catch events can pass; a throw event fails even if its results hold a timer
			// definition.
			if(eventBean instanceof CatchEventBean) {
				CatchEventBean catchEventBean = (CatchEventBean) eventBean;

				if(catchEventBean.getTriggers().size() != 1) return false;

				if(catchEventBean.getTriggers().get(0) instanceof ITimerEventDefinitionBean) {

					return isTimerEventDefintionValid((ITimerEventDefinitionBean)catchEventBean.getTriggers().get(0));

				} else return false;

			} else return false;
		}

		// exactly one of cycle, duration or date must be filled
		private boolean isTimerEventDefintionValid(ITimerEventDefinitionBean ed) {

			// An empty string counts as not filled, the same as null.
			boolean cycle = ed.getTimeCycle() != null && !ed.getTimeCycle().isEmpty();
			boolean duration = ed.getTimeDuration() != null && !ed.getTimeDuration().isEmpty();
			boolean date = ed.getTimeDate() != null && !ed.getTimeDate().isEmpty();

			// For example, cycle and duration both non-empty gives false, and all three empty also
			// gives false.
			return (cycle && !duration && !date)
					||  (!cycle && duration && !date)
					||  (!cycle && !duration && date);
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
