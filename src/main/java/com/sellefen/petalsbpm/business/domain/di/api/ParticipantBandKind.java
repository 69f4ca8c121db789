/*
 * Six participant band positions numbered 0 to 5; the first three are initiating.
 */
package com.sellefen.petalsbpm.business.domain.di.api;

public enum ParticipantBandKind {
	
	top_initiating(0),
	middle_initiating(1),
	bottom_initiating(2),
	top_non_initiating(3),
	middle_non_initiating(4),
	bottom_non_initiating(5);
	
	private int val;

	ParticipantBandKind () {}
	
	ParticipantBandKind(int i) {
		this.val = i;
	}
	
	/**
	 * Values 0 to 2, the top, middle and bottom initiating kinds, return true.
	 */
	public boolean isInitiating() {
		if (this.val <= 2) {
			return true;
		} else {
			return false;
		}
	}
	
}
