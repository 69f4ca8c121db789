/*
 * One measured value together with its range, type, unit and description.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to.api;

import java.io.Serializable;

public interface IMetricValueBean extends Serializable {
	
	/**
	 * The int value is primitive and always has a value, while the boxed Float may be null.
	 */
	public int getIntValue();
	public void setIntValue(int intValue);
	
	public Float getFloatValue();
	public void setFloatValue(Float floatValue);
	
	public String getRange();
	public void setRange(String range);
	
	public String getType();
	public void setType(String type);
	
	public String getUnit();
	public void setUnit(String unit);
	
	public String getDescription();
	public void setDescription(String description);
}
