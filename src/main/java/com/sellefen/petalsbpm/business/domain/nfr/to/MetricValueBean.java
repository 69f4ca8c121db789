/*
 * Carries one metric value as an int or a Float, with its range, type, unit and description as
 * plain strings, each set and read through its own pair of accessors.
 */
package com.sellefen.petalsbpm.business.domain.nfr.to;

import com.sellefen.petalsbpm.business.domain.nfr.to.api.IMetricValueBean;

/**
 * Default implementation for IMetricValueBean: a metric value, as an int or a float, with its
 * range, type, unit and description.
 */
public class MetricValueBean implements IMetricValueBean {

	/**
	 * When unset, the int value reads 0 while the Float value reads null, so only the Float can
	 * tell an unset value from a zero.
	 */
	private int intValue;
	private Float floatValue;
	private String range;
	private String type;
	private String unit;
	private String description;

	public MetricValueBean() {
	}

	public int getIntValue() {
		return intValue;
	}

	public void setIntValue(int intValue) {
		this.intValue = intValue;
	}

	public Float getFloatValue() {
		return floatValue;
	}

	public void setFloatValue(Float floatValue) {
		this.floatValue = floatValue;
	}

	public String getRange() {
		return range;
	}

	public void setRange(String range) {
		this.range = range;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
