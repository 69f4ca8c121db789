/*
 * Holds the conformity rules of a choreography activity: a single error-level rule that passes
 * only when one of the activity's child participants has an initiating band, top or bottom. The
 * constructor fills the set and getRules returns that same set, so a caller that changes it
 * changes the rules.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.choreography;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.petalsbpm.business.domain.di.api.ParticipantBandKind;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNShape;

import java.util.HashSet;

/**
 * Rules of a choreography activity.
 */
public class ChoreographyActivityRules {

	private HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();

	public ChoreographyActivityRules(ChoreographyActivity activity) {
		rules.add(new ChoreographyActivityMustHaveAnInitiatingParticipant(activity));
	}

	public HashSet<IDiagramElementViewConformityRule> getRules() {
		return rules;
	}

	/**
	 * One of its participants starts the exchange.
	 */
	public class ChoreographyActivityMustHaveAnInitiatingParticipant extends AbstractDiagramElementViewConformityRule {

		public ChoreographyActivityMustHaveAnInitiatingParticipant(IDiagramElementView diagramElementView) {
			super(diagramElementView);
		}

		public boolean isConform(IDiagramElementView diagramElementView) {
			// Walks the view's child UI elements. The view must be a ChoreographyActivity and each
			// participant's diagram element must be a BPMNShape, or the casts throw.
			for (IUIElement element : ((ChoreographyActivity) diagramElementView).getChildrenUIElements().values()) {
				if (element instanceof Participant) {
					ParticipantBandKind kind = ((BPMNShape) ((Participant) element).getDiagramElement()).getParticipantBandKind();
					// Returns true at the first initiating band. Children that are not
					// participants are skipped, as are non-initiating bands, so an activity with
					// no participants gives false.
					if (kind == ParticipantBandKind.top_initiating || kind == ParticipantBandKind.bottom_initiating) {
						return true;
					}
				}
			}
			return false;
		}

		public String getRuleName() {
			return "Choreography Activity must have an initiating Participant";
		}

		public String getRuleDescription() {
			return "One Participant of a Choreography Activity initiates its exchange";
		}

		public IRuleLevel getRuleLevel() {
			return RuleLevel.ERROR;
		}

		/**
		 * The rule cannot fix itself: resolveNonConformity does nothing, and the resolve
		 * description only tells the user what to do.
		 */
		public boolean canResolveNonConformity() {
			return false;
		}

		public void resolveNonConformity() {
		}

		public String getResolveConformityDescription() {
			return "Drop a Participant on the Choreography Activity";
		}
	}
}
