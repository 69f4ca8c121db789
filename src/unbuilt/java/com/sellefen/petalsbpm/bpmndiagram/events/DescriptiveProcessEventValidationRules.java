/*
 * Builds the conformity rules that check how an event is wired by sequence flows. The constructor
 * picks rules by the event's runtime kind, testing start, then intermediate, then end, and stores
 * them in a set that getRules hands out. Each rule is an inner class given the event as the view
 * it checks, while isConform reads the connectors of the view passed to it. All rules report ERROR
 * level, and none can resolve a non-conformity by itself.
 */
package com.sellefen.petalsbpm.bpmndiagram.events;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.api.validation.IRuleLevel;
import com.sellefen.geasytools.diagrameditor.impl.validation.AbstractDiagramElementViewConformityRule;
import com.sellefen.geasytools.diagrameditor.impl.validation.RuleLevel;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectable;
import com.sellefen.geasytools.geasyui.api.connectable.IConnector;
import com.sellefen.petalsbpm.bpmndiagram.connectors.SequenceFlow;

import java.util.HashSet;

public class DescriptiveProcessEventValidationRules {
	
	/**
	 * Filled once in the constructor; it stays empty for an event that is none of the three
	 * handled kinds.
	 */
	private HashSet<IDiagramElementViewConformityRule> rules=new HashSet<IDiagramElementViewConformityRule>();
	
	 /**
	  * A start event gets two rules, an intermediate event one and an end event two; because the
	  * tests are chained with else, only the first matching kind adds rules.
	  */
	 public DescriptiveProcessEventValidationRules(Event event)
	 {
	    if (event instanceof StartEvent){ 
	      rules.add(new StartEventMustHave1OutgoingSeqFlowAtLeast(event));
	      rules.add(new StartEventCannotHaveIncomingSequenceFlow(event));
	      }
	    else
	    {
	      if (event instanceof IntermediateEvent)
	      { 
	        rules.add(new IntermediateEventMustHaveAtLeast1IncommingSeqFlowAnd1OutgoingSeqFlow(event));
	        }
	      else
	      {
	        if (event instanceof EndEvent)
	        {
	          rules.add(new EndEventMustHave1IncommingSeqFlowAtLeast(event));
	          rules.add(new EndEventCannotHaveOutgoingSequenceFlows(event));
	        }
	      }
	    }
	  }


	  /**
	   * Returns the set itself rather than a copy, so changes made by a caller alter the rules
	   * held by this object.
	   */
	  public HashSet<IDiagramElementViewConformityRule> getRules() {
	    return rules;
	  }

	  /**
	   * Checks only that at least one outgoing connector exists, not its type, so a single
	   * outgoing message flow also makes a start event conform.
	   */
	  private class StartEventMustHave1OutgoingSeqFlowAtLeast extends AbstractDiagramElementViewConformityRule
	  {
	    public StartEventMustHave1OutgoingSeqFlowAtLeast(IDiagramElementView diagramElementView){
			super(diagramElementView);
	    }

	    @Override
	    public boolean isConform(IDiagramElementView diagramElementView) {
	      // The cast throws a ClassCastException if the view passed in is not an IConnectable.
	      IConnectable connectable = (IConnectable)diagramElementView;
	      if (connectable.getOutgoingConnectors().size() == 0)
	      {
	        return false;
	      }
	      return true;
	    }

	    public boolean canResolveNonConformity() {
	      return false;
	    }

	    public String getResolveConformityDescription() {
	      return "Connect actual element to a another flow node with a Sequence Flow";
	    }


	    /**
	     * Does nothing, in line with canResolveNonConformity returning false.
	     */
	    public void resolveNonConformity() {
	    	
	    }

	    public String getRuleDescription() {
	      return "A Start Event has to be connected to another flow node by a Sequence Flow";
	    }

	    public IRuleLevel getRuleLevel() {
	      return RuleLevel.ERROR;
	    }

	    public String getRuleName() {
	      return "Outgoing Sequence Flow Required";
	    }
	  }

	  /**
	   * Conform only when both connector lists are non-empty, whatever the connector types.
	   * Example: one incoming sequence flow and no outgoing connector give sizes 1 and 0, so the
	   * second test fails and the rule returns false.
	   */
	  private class IntermediateEventMustHaveAtLeast1IncommingSeqFlowAnd1OutgoingSeqFlow extends AbstractDiagramElementViewConformityRule
	  {
	    public IntermediateEventMustHaveAtLeast1IncommingSeqFlowAnd1OutgoingSeqFlow(IDiagramElementView diagramElementView){
			 super(diagramElementView);
	    }

	    @Override
	    public boolean isConform(IDiagramElementView diagramElementView) {
	      IConnectable connectable = (IConnectable)diagramElementView;
	      if ((connectable.getIncommingConnectors().size() == 0) || (connectable.getOutgoingConnectors().size() == 0))
	      {
	        return false;
	      }
	      return true;
	    }

	    public boolean canResolveNonConformity() {
	      return false;
	    }

	    public String getResolveConformityDescription() {
	      return "Add an incomming and and outgoing Sequence Flow";
	    }

	    public void resolveNonConformity() {
	    	
	    }

	    public String getRuleDescription() {
	      return "An Intermediate Event must have an incomming and an outgoing Sequence Flow";
	    }

	    public IRuleLevel getRuleLevel() {
	      return RuleLevel.ERROR;
	    }

	    public String getRuleName() {
	      return "Incomming and outgoing Sequence Flow required";
	    }
	    
	  }
	  
	  /**
	   * Mirrors the start-event outgoing check on the incoming side: any single incoming
	   * connector, of any type, is enough to conform.
	   */
	  private class EndEventMustHave1IncommingSeqFlowAtLeast extends AbstractDiagramElementViewConformityRule
	  {
	    public EndEventMustHave1IncommingSeqFlowAtLeast(IDiagramElementView diagramElementView){
			super(diagramElementView);
	    }

	    @Override
	    public boolean isConform(IDiagramElementView diagramElementView) {
	      IConnectable connectable = (IConnectable)diagramElementView;
	      if (connectable.getIncommingConnectors().size() == 0)
	      {
	        return false;
	      }
	      return true;
	    }

	    public boolean canResolveNonConformity() {
	      return false;
	    }

	    public String getResolveConformityDescription() {
	      return "Connect another flow node to actual element with a Sequence Flow";
	    }

	    public void resolveNonConformity() {
	    	
	    }

	    public String getRuleDescription() {
	      return "An End Event has to be connected to another flow node by a Sequence Flow";
	    }

	    public IRuleLevel getRuleLevel() {
	      return RuleLevel.ERROR;
	    }

	    public String getRuleName() {
	      return "Incomming Sequence Flow Required";
	    }
	  }

	  
	  /**
	   * Fails as soon as one incoming connector is a SequenceFlow, so other connector types are
	   * tolerated. Example: a start event with one incoming message flow and one incoming sequence
	   * flow returns false on reaching the sequence flow, wherever it sits in the list.
	   */
	  private class StartEventCannotHaveIncomingSequenceFlow extends AbstractDiagramElementViewConformityRule
	  {
	    public StartEventCannotHaveIncomingSequenceFlow(IDiagramElementView diagramElementView){
			super(diagramElementView);
	    }

	    @Override
	    public boolean isConform(IDiagramElementView diagramElementView) {
	      IConnectable connectable = (IConnectable)diagramElementView;
	      // The size test only skips the loop when there are no incoming connectors; an empty list
	      // would give true either way.
	      if (connectable.getIncommingConnectors().size() > 0)
	      {
	        for (IConnector incoming : connectable.getIncommingConnectors())
	        {
	        	if (incoming instanceof SequenceFlow)
	        		return false;
	        }
	      }
	      return true;
	    }

	    public boolean canResolveNonConformity() {
	      return false;
	    }

	    public String getResolveConformityDescription() {
	      return "Remove all incoming Sequence Flows";
	    }

	    public void resolveNonConformity() {
	    	
	    }

	    public String getRuleDescription() {
	      return "An Start Event cannot have incoming Sequence Flows";
	    }

	    public IRuleLevel getRuleLevel() {
	      return RuleLevel.ERROR;
	    }

	    public String getRuleName() {
	      return "Start Event cannot have incoming Sequence Flow";
	    }
	    
	  }

	  
	  /**
	   * Uses the same pattern as the start-event incoming rule, applied to outgoing connectors.
	   */
	  private class EndEventCannotHaveOutgoingSequenceFlows extends AbstractDiagramElementViewConformityRule
	  {
	    public EndEventCannotHaveOutgoingSequenceFlows(IDiagramElementView diagramElementView){
			super(diagramElementView);
	    }

	    @Override
	    public boolean isConform(IDiagramElementView diagramElementView) {
	      IConnectable connectable = (IConnectable)diagramElementView;
	      // Only sequence flows break the rule; other outgoing connectors, such as message flows,
	      // are allowed.
	      if (connectable.getOutgoingConnectors().size() > 0)
	      {
	        for (IConnector outgoing : connectable.getOutgoingConnectors())
	        {
	        	if (outgoing instanceof SequenceFlow)
	        		return false;
	        }
	      }
	      return true;
	    }

	    public boolean canResolveNonConformity() {
	      return false;
	    }

	    public String getResolveConformityDescription() {
	      return "Remove all outgoing Sequence Flows";
	    }

	    public void resolveNonConformity() {
	    	
	    }

	    public String getRuleDescription() {
	      return "An End Event cannot have outgoing Sequence Flows";
	    }

	    public IRuleLevel getRuleLevel() {
	      return RuleLevel.ERROR;
	    }

	    public String getRuleName() {
	      return "End Event cannot have outgoing Sequence Flow";
	    }
	    
	  }

}
