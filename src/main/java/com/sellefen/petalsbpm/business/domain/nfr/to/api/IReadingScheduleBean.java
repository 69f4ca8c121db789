/*
 * Time window for readings, with its start and end held as plain strings.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import java.io.Serializable;

public interface IReadingScheduleBean extends Serializable {

	public String getFrom();
	public void setFrom(String from);
	
	public String getTo();
	public void setTo(String to);
}
