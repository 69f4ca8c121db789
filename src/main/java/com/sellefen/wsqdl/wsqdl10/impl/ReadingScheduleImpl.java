/*
 * Wraps the reading-schedule part of an MD model, exposing its from and to strings through get,
 * set, remove and has accessors that all act directly on the JAXB object.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsqdl.wsqdl10.api.anonymoustype.ReadingSchedule;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbMDType;

final class ReadingScheduleImpl
	extends	AbstractJaxbXmlObjectImpl<EJaxbMDType.ReadingSchedule>
	implements ReadingSchedule {

	protected ReadingScheduleImpl(XmlContext xmlContext, EJaxbMDType.ReadingSchedule jaxbModel) {
		super(xmlContext, jaxbModel);
	}

	public String getFrom() {
		return getModelObject().getFrom();
	}

	public void setFrom(String from) {
		getModelObject().setFrom( from );
	}

	/**
	 * Removal sets the field to null; hasFrom then answers from the JAXB model's isSetFrom, not
	 * from this wrapper.
	 */
	public void removeFrom() {
		getModelObject().setFrom( null );
	}

	public boolean hasFrom() {
		return getModelObject().isSetFrom();
	}

	public String getTo() {
		return getModelObject().getTo();
	}

	public void setTo(String to) {
		getModelObject().setTo( to );
	}

	public void removeTo() {
		getModelObject().setTo( null );
	}

	public boolean hasTo() {
		return getModelObject().isSetTo();
	}

	@Override
	protected Class<? extends EJaxbMDType.ReadingSchedule> getCompliantModelClass() {
		return EJaxbMDType.ReadingSchedule.class;
	}
	

}
