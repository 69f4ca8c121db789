package com.sellefen.petalsbpm.mapping.client.ui.assign;

import java.util.HashSet;
import java.util.Set;

/**
 * Helps filtering elements to display when having to
 * deal with big BPMN 2.0 definitions.
 * <p>
 * For file mapping, when the user focuses on an element,
 * i.e. a lane or a task, he should not be dispersed by
 * the other elements, that are not related.
 * </p>
 * <p>
 * Consequently, elements are filtered
 * </p>
 *
 */
public class DefinitionsFilter {

	/**
	 * IDs only count when a filter is passed to build; each set must list every element to keep at
	 * its level.
	 */
	private Set<String> poolsToDisplay;
	private Set<String> lanesToDisplay;
	private Set<String> flowElementsToDisplay;
	
	
	
	public DefinitionsFilter() {
		this.poolsToDisplay =  new HashSet<String>();
		this.lanesToDisplay = new HashSet<String>();
		this.flowElementsToDisplay = new HashSet<String>();
	}
	


	/**
	 * @return the pools IDs to display in the BPMN 2.0 defs
	 */
	public Set<String> getPoolsToDisplay() {
		// The live set is returned, so changes made through it affect the next build.
		return this.poolsToDisplay;
	}
	
	
	/**
	 * @return the lanes IDs to display in the BPMN 2.0 defs
	 */
	public Set<String> getLanesToDisplay() {
		return this.lanesToDisplay;
	}


	/**
	 * @return the flow elements IDs to display in the BPMN 2.0 defs
	 */
	public Set<String> getFlowElementsToDisplay() {
		return this.flowElementsToDisplay;
	}
	

	
	/**
	 * Adds a pool to display.
	 * @param id the pool ID that must be displayed.
	 */
	public void addPoolToDisplay( String id ) {
		// Adding the same ID twice has no effect, as the IDs are kept in a set.
		this.poolsToDisplay.add( id );
	}

	
	/**
	 * Adds a lane to display.
	 * @param id the lane ID
	 */
	public void addLaneToDisplay( String id ) {
		this.lanesToDisplay.add( id );
	}



	/**
	 * Adds a flow element to display.
	 * @param id the flow element ID
	 */
	public void addFlowElementToDisplay( String id ) {
		this.flowElementsToDisplay.add( id );
	}
}
