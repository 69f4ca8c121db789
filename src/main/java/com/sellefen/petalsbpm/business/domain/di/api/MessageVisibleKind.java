/*
 * The two message-visibility kinds: initiating or non-initiating.
 */
package com.sellefen.petalsbpm.business.domain.di.api;

public enum MessageVisibleKind {
	
	initiating,
	non_initiating;

}
