/*
 * Holds the validation rules for an executable process. The set is built once in the constructor
 * and holds a single rule, which requires interfaces. That rule reads the process panel's own
 * elements and editor model rather than the view it is asked about. When no pool is expanded, the
 * panel's editor model must list at least one interface.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.diagram;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.petalsbpm.bpmndiagram.editor.model.swimlane.PoolEditorModel;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IParticipantBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNShape;

import java.util.HashSet;

public class ExecutableProcessRules {

    /**
     * Built once in the constructor; getRules returns this same set on every call.
     */
    private HashSet<IDiagramViewConformityRule> rules;
    private ProcessPanel processPanel;

    public ExecutableProcessRules(ProcessPanel processPanel) {
        this.processPanel = processPanel;
        rules = new HashSet<IDiagramViewConformityRule>();
        rules.add(new ProcessMustHaveInterfaces(processPanel));
    }

    public HashSet<IDiagramViewConformityRule> getRules() {
        return rules;
    }

    /**
     * Returns the first view among the panel's UI elements whose model is a participant and whose
     * diagram element is an expanded IBPMNShape. Returns null when there is no such view, so
     * collapsed pools are skipped.
     */
    private IDiagramElementView getExpandedPool() {
        for (IUIElement el : this.processPanel.getUIElements().values()) {
            IDiagramElementView elView = (IDiagramElementView) el;
            if (elView.getDiagramElement().getModelElement() instanceof IParticipantBean
                && elView.getDiagramElement() instanceof IBPMNShape) {
                IBPMNShape shape = (IBPMNShape) elView.getDiagramElement();
                if (shape.isExpanded()) {
                    return elView;
                }
            }
        }
        return null;
    }

    private class ProcessMustHaveInterfaces extends AbstractDiagramViewConformityRule {
        public ProcessMustHaveInterfaces(IDiagramView diagramView) {
            super(diagramView);
        }

        @Override
        public boolean isConform(IDiagramView diagramView) {
            // An expanded pool makes the rule pass without further checks. Only a process drawn
            // without an expanded pool needs interfaces, and then the panel's editor model must be
            // a PoolEditorModel or the cast throws. A null interface list and an empty one both
            // fail.
            if (getExpandedPool() == null) {
                PoolEditorModel model = (PoolEditorModel) processPanel.getEditorModel();
                if (model.getInterfaces() == null) {
                    return false;
                }
                if (model.getInterfaces().size() == 0) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean canResolveNonConformity() {
            return false;
        }

        @Override
        public String getResolveConformityDescription() {
            return "Select interfaces implemented by actual Process participant";
        }

        @Override
        public String getRuleDescription() {
            return "Actual Process (Participant) doesn't have any interfaces";
        }

        @Override
        public IRuleLevel getRuleLevel() {
            return RuleLevel.ERROR;
        }

        @Override
        public String getRuleName() {
            return "Intefaces Required";
        }

        @Override
        public void resolveNonConformity() {
            // Can never be called
        }
    }
}
