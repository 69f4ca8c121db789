/*
 * Collects the connection rules that an event view must satisfy, chosen from its kind when the
 * holder is constructed. Each inner rule checks the connectors of the view passed to `isConform`
 * and reports failures at error level. A start event gets two rules: it needs an outgoing
 * connector and must have no incoming sequence flow. An intermediate event gets one rule needing
 * both an incoming and an outgoing connector. An end event gets two rules: it needs an incoming
 * connector and must have no outgoing sequence flow. None of the rules can fix a failure itself.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectable;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.petalsbpm.bpmndiagram.ui.connectors.SequenceFlow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class DescriptiveProcessEventValidationRules {
    /**
     * Events are tested as `StartEvent`, then `IntermediateEvent`, then `EndEvent`. An event of
     * any other kind gets an empty rule set. Each rule is built with the event as its view, but
     * its check inspects whatever view is handed to `isConform`.
     */
    public DescriptiveProcessEventValidationRules(Event event) {
        if (event instanceof StartEvent) {
            this.rules.add(new StartEventMustHave1OutgoingSeqFlowAtLeast(event));
            this.rules.add(new StartEventCannotHaveIncomingSequenceFlow (event));
        } else if (event instanceof IntermediateEvent) {
            this.rules.add(new IntermediateEventMustHaveAtLeast1IncommingSeqFlowAnd1OutgoingSeqFlow(event));
        } else if (event instanceof EndEvent) {
            this.rules.add(new EndEventMustHave1IncommingSeqFlowAtLeast(event));
            this.rules.add(new EndEventCannotHaveOutgoingSequenceFlows(event));
        }
    }

    /**
     * The field initializer runs before the constructor body, so the set already exists when rules
     * are added. A `HashSet` gives no fixed order in which callers see the rules.
     */
    private HashSet<IDiagramElementViewConformityRule> rules = new HashSet<IDiagramElementViewConformityRule>();

    public HashSet<IDiagramElementViewConformityRule> getRules() {
        return rules;
    }

    /**
     * This rule counts outgoing connectors of every type, not just sequence flows. A start event
     * whose only outgoing link is some other connector type therefore passes.
     */
    public class StartEventMustHave1OutgoingSeqFlowAtLeast extends AbstractDiagramElementViewConformityRule {
        public StartEventMustHave1OutgoingSeqFlowAtLeast(IDiagramElementView diagramElementView) {
            super(diagramElementView);
        }

        @Override
        public boolean isConform(IDiagramElementView diagramElementView) {
            // The cast throws `ClassCastException` if the checked view is not `IConnectable`. The
            // same cast appears in every rule here.
            IConnectable connectable = (IConnectable) diagramElementView;
            if (connectable.getOutgoingConnectors().size() == 0) {return false;} else {return true;}
        }

        /**
         * No rule in this class offers an automatic fix, and `resolveNonConformity` is empty. The
         * resolve description is only advice shown to the user.
         */
        @Override
        public boolean canResolveNonConformity() {
            return false;
        }

        @Override
        public void resolveNonConformity() {
        }

        @Override
        public String getResolveConformityDescription() {
            return "Connect actual element to a another flow node with a Sequence Flow";
        }

        @Override
        public String getRuleDescription() {
            return "A Start Event has to be connected to another flow node by a Sequence Flow";
        }

        @Override
        public IRuleLevel getRuleLevel() {
            return RuleLevel.ERROR;
        }

        @Override
        public String getRuleName() {
            return "Outgoing Sequence Flow Required";
        }
    }

    /**
     * Like the outgoing check on start events, this counts incoming connectors of any type.
     */
    private class EndEventMustHave1IncommingSeqFlowAtLeast extends AbstractDiagramElementViewConformityRule {
        public EndEventMustHave1IncommingSeqFlowAtLeast(IDiagramElementView diagramElementView) {
            super(diagramElementView);
        }

        @Override
        public boolean isConform(IDiagramElementView diagramElementView) {
            IConnectable connectable = (IConnectable) diagramElementView;
            if (connectable.getIncommingConnectors().size() == 0) {return false;} else {return true;}
        }

        @Override
        public boolean canResolveNonConformity() {
            return false;
        }

        @Override
        public void resolveNonConformity() {
        }

        @Override
        public String getResolveConformityDescription() {
            return "Connect another flow node to actual element with a Sequence Flow";
        }

        @Override
        public String getRuleDescription() {
            return "An End Event has to be connected to another flow node by a Sequence Flow";
        }

        @Override
        public IRuleLevel getRuleLevel() {
            return RuleLevel.ERROR;
        }

        @Override
        public String getRuleName() {
            return "Incomming Sequence Flow Required";
        }
    }

    /**
     * A single rule covers both directions, so one failure message reports a missing incoming
     * link, a missing outgoing link, or both.
     */
    private class IntermediateEventMustHaveAtLeast1IncommingSeqFlowAnd1OutgoingSeqFlow extends AbstractDiagramElementViewConformityRule {
        public IntermediateEventMustHaveAtLeast1IncommingSeqFlowAnd1OutgoingSeqFlow(IDiagramElementView diagramElementView) {
            super(diagramElementView);
        }

        @Override
        public boolean isConform(IDiagramElementView diagramElementView) {
            IConnectable connectable = (IConnectable) diagramElementView;
            // Either side being empty fails the rule. For example, 1 incoming and 0 outgoing
            // connectors returns false, while 1 and 1 returns true.
            if (connectable.getIncommingConnectors().size() == 0 || connectable.getOutgoingConnectors().size() == 0) {return false;} else {return true;}
        }

        @Override
        public boolean canResolveNonConformity() {
            return false;
        }

        @Override
        public void resolveNonConformity() {
        }

        @Override
        public String getResolveConformityDescription() {
            return "Add an incomming and and outgoing Sequence Flow";
        }

        @Override
        public String getRuleDescription() {
            return "An Intermediate Event must have an incomming and an outgoing Sequence Flow";
        }

        @Override
        public IRuleLevel getRuleLevel() {
            return RuleLevel.ERROR;
        }

        @Override
        public String getRuleName() {
            return "Incomming and outgoing Sequence Flow required";
        }
    }

    /**
     * Unlike the start rule above, this one looks only at `SequenceFlow` connectors, so incoming
     * connectors of other types are allowed.
     */
    private class StartEventCannotHaveIncomingSequenceFlow extends AbstractDiagramElementViewConformityRule {
        public StartEventCannotHaveIncomingSequenceFlow(IDiagramElementView diagramElementView) {
            super(diagramElementView);
        }
        @Override
        public boolean isConform(IDiagramElementView diagramElementView) {
            IConnectable connectable = (IConnectable) diagramElementView;
            // The size test only skips the loop when the list is empty. The loop returns false at
            // the first incoming sequence flow and ignores every other connector type.
            if (connectable.getIncommingConnectors().size() > 0) {
                for (IConnector incoming : connectable.getIncommingConnectors()) {
                    if (incoming instanceof SequenceFlow) {return false;}
                }
            }
            return true;
        }
        @Override
        public boolean canResolveNonConformity() {
            return false;
        }
        @Override
        public void resolveNonConformity() {
        }
        @Override
        public String getResolveConformityDescription() {
            return "Remove all incoming Sequence Flows";
        }
        @Override
        public String getRuleDescription() {
            return "An Start Event cannot have incoming Sequence Flows";
        }
        @Override
        public IRuleLevel getRuleLevel() {
            return RuleLevel.ERROR;
        }
        @Override
        public String getRuleName() {
            return "Start Event cannot have incoming Sequence Flow";
        }
    }

    /**
     * The counterpart of the start rule: only outgoing connectors that are `SequenceFlow` make an
     * end event fail.
     */
    private class EndEventCannotHaveOutgoingSequenceFlows extends AbstractDiagramElementViewConformityRule {
        public EndEventCannotHaveOutgoingSequenceFlows(IDiagramElementView diagramElementView) {
            super(diagramElementView);
        }
        @Override
        public boolean isConform(IDiagramElementView diagramElementView) {
            IConnectable connectable = (IConnectable) diagramElementView;
            // Outgoing sequence flows are gathered into a list and only its size is tested. For
            // example, one message flow and no sequence flows gives an empty list, so the view
            // conforms.
            List<SequenceFlow> seqFlows = new ArrayList<SequenceFlow>();
                for (IConnector c : connectable.getOutgoingConnectors()) {
                    if(c instanceof SequenceFlow) {
                        seqFlows.add((SequenceFlow)c);
                    }
                }
                if(seqFlows.size() > 0) {
                    return false;
                }

            return true;
        }

        @Override
        public boolean canResolveNonConformity() {
            return false;
        }
        @Override
        public void resolveNonConformity() {
        }
        @Override
        public String getResolveConformityDescription() {
            return "Remove all outgoing Sequence Flows";
        }
        @Override
        public String getRuleDescription() {
            return "An End Event cannot have outgoing Sequence Flows";
        }
        @Override
        public IRuleLevel getRuleLevel() {
            return RuleLevel.ERROR;
        }
        @Override
        public String getRuleName() {
            return "End Event cannot have outgoing Sequence Flow";
        }
    }
}
