/*
 * Search criteria enum in which each constant carries a display label, and fromValue maps a label
 * back to its constant.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.governance;

import java.io.Serializable;

/**
 * Enumeration of search criteria, each with a display name.
 */
public enum PetalsMasterSearchCriteria implements Serializable {
	
	NAME ("Name"),
	CATEGORY ("Category"),
	PURPOSE ("Purpose"),
	OPERATIONS ("Operations"),
	PROTOCOL ("Protocol"),
	ORGANIZATION ("Organization"),
	RELATED_DOCS ("Related Documents");
	
	private String display;
	
	PetalsMasterSearchCriteria(String display) {
		this.display = display;
	}
	
	public String getDisplay() {
		return display;
	}
	
	/**
	 * Matches on the display label, not the constant name, and case-sensitively; for example
	 * "Related Documents" gives RELATED_DOCS, while "RELATED_DOCS" or null gives null.
	 */
	public static PetalsMasterSearchCriteria fromValue(String value) {
		for(PetalsMasterSearchCriteria sc: values()) {
			if(sc.display.equals(value)) {
				return sc;
			}
		}
		return null;
	}

}
