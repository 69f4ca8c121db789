/*
 * Exposes a measure-factor element as three lists of metric children: response times,
 * availabilities and accessabilities. Each list is read through the JAXB model's live list, which
 * the base class's createChildrenArray turns into wrapper objects, and addToChildren and
 * removeFromChildren edit in place. Getters cast each wrapper to the element's own interface, so
 * every wrapper createChildrenArray returns for a list must implement that interface or a
 * ClassCastException follows. Clearing unsets the whole JAXB list in one call rather than removing
 * entries one by one.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.wsqdl.wsqdl10.api.anonymoustype.MeasureFactor;
import com.sellefen.wsqdl.wsqdl10.api.element.Accessability;
import com.sellefen.wsqdl.wsqdl10.api.element.Availability;
import com.sellefen.wsqdl.wsqdl10.api.element.ResponseTime;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbMeasureFactor;
import cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType;

final class MeasureFactorImpl
		extends TMeasureFactorTypeImpl<EJaxbMeasureFactor>
		implements MeasureFactor {

	protected MeasureFactorImpl(XmlContext xmlContext, EJaxbMeasureFactor jaxbModel) {
		super(xmlContext, jaxbModel);
	}

	/**
	 * Builds wrappers for the response-time entries as EJaxbMetricType under ANY_QNAME, then
	 * copies them into a typed array of the same length; an empty list gives an empty array.
	 */
	public ResponseTime[] getResponseTimes() {
		XmlObject[] tab = createChildrenArray(getModelObject().getResponseTime(), EJaxbMetricType.class, ANY_QNAME);
		ResponseTime[] result = new ResponseTime[ tab.length ];
		for ( int i=0; i<tab.length; i++ ) {
			result[ i ] = (ResponseTime ) tab[ i ];
		}
		return result;
	}

	public void addResponseTime(ResponseTime responsetime) {
		addToChildren(getModelObject().getResponseTime(), responsetime);
	}

	public void removeResponseTime(ResponseTime responsetime) {
		removeFromChildren(getModelObject().getResponseTime(), responsetime);
	}

	public void clearResponseTimes() {
		getModelObject().unsetResponseTime();
	}

	public boolean hasResponseTime() {
		return getModelObject().isSetResponseTime();
	}

	/**
	 * Narrows the generic base's EJaxbMeasureFactorType to the concrete EJaxbMeasureFactor this
	 * class wraps.
	 */
	@Override
	protected Class<EJaxbMeasureFactor> getCompliantModelClass() {
		return EJaxbMeasureFactor.class ;
	}

    /**
     * Same pattern as getResponseTimes over the availability list; the model class passed is again
     * EJaxbMetricType, and only the cast to Availability gives the result its type.
     */
    public Availability[] getAvailabilities() {
		XmlObject[] tab = createChildrenArray(getModelObject().getAvailability(), EJaxbMetricType.class, ANY_QNAME);
		Availability[] result = new Availability[ tab.length ];
		for ( int i=0; i<tab.length; i++ ) {
			result[ i ] = (Availability ) tab[ i ];
		}
		return result;
	}

	public void addAvailability(Availability availability) {
		addToChildren(getModelObject().getAvailability(), availability);
	}

	public void removeAvailability(Availability availability) {
		removeFromChildren(getModelObject().getAvailability(), availability);
	}

	public void clearAvailabilities() {
		getModelObject().unsetAvailability();
	}

	public boolean hasAvailability() {
		return getModelObject().isSetAvailability();
	}

    /**
     * Same pattern again over the accessability list, with each wrapper cast to Accessability.
     */
    public Accessability[] getAccessabilities() {
		XmlObject[] tab = createChildrenArray(getModelObject().getAccessability(), EJaxbMetricType.class, ANY_QNAME);
		Accessability[] result = new Accessability[ tab.length ];
		for ( int i=0; i<tab.length; i++ ) {
			result[ i ] = (Accessability ) tab[ i ];
		}
		return result;
	}

	public void addAccessability(Accessability accessability) {
		addToChildren(getModelObject().getAccessability(), accessability);
	}

	public void removeAccessability(Accessability accessability) {
		removeFromChildren(getModelObject().getAccessability(), accessability);
	}

	public void clearAccessabilities() {
		getModelObject().unsetAccessability();
	}

	public boolean hasAccessability() {
		return getModelObject().isSetAccessability();
	}

}
