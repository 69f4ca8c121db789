/*
 * Holds the policy namespace URI and preferred prefix used to qualify element names.
 */
package com.sellefen.wsstar.wspolicy15.api;

public final class Constants {

	public final static String WSPOLICY15_NS_URI = "http://www.w3.org/ns/ws-policy";
	public final static String WSPOLICY15_NS_PREFERRED_PREFIX = "wspolicy";

	private Constants() {
		// NO NEED
	}
}
