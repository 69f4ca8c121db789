package com.sellefen.petalsbpm.business.domain.bpmn2.to.mock;

import java.util.Date;

/**
 * Makes ids for new elements, in the browser and on the server. An id starts with a letter, so it
 * is a valid XML id, and joins the creation time with a counter.
 */
public class IdGenerator {

	private static int counter;

	/**
	 * Synchronized so that each call increments the counter once. Two ids made in the same
	 * millisecond still differ, as in id<millis>_1 and id<millis>_2.
	 */
	public static synchronized String createUniqueId() {
		counter++;
		return "id" + new Date().getTime() + "_" + counter;
	}
}
