/*
 * Wraps an MD model holding one nested reading schedule plus reading duration, reading number,
 * sampling method and communication method. The schedule is exchanged as a ReadingSchedule
 * wrapper, while the other fields pass straight to and from the JAXB object. Each optional field
 * is removed by setting it to null and checked with the model's isSet method.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsqdl.wsqdl10.api.anonymoustype.ReadingSchedule;
import com.sellefen.wsqdl.wsqdl10.api.type.TMDType;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbMDType;

public class TMDTypeImpl
	extends AbstractJaxbXmlObjectImpl<EJaxbMDType>
	implements TMDType {

	protected TMDTypeImpl(XmlContext xmlContext, EJaxbMDType jaxbModel) {
		super(xmlContext, jaxbModel);
	}

	/**
	 * Returns null when no schedule is set; otherwise asks the context's object factory to wrap
	 * the JAXB schedule as a ReadingSchedule.
	 */
	public ReadingSchedule getReadingSchedule() {
		if (!getModelObject().isSetReadingSchedule() ) {
			return null;
		} else {
			return (ReadingSchedule) getXmlContext().getXmlObjectFactory().wrap( getModelObject().getReadingSchedule(), ReadingSchedule.class);
		}
	}

	/**
	 * Stores the JAXB object behind the argument, so the argument must be a ReadingScheduleImpl or
	 * a ClassCastException follows, and null throws NullPointerException; removeReadingSchedule is
	 * the way to clear it.
	 */
	public void setReadingSchedule(ReadingSchedule readingschedule) {
		getModelObject().setReadingSchedule( ((ReadingScheduleImpl)readingschedule).getModelObject() );
	}

	public void removeReadingSchedule() {
		getModelObject().setReadingSchedule( null );
	}

	public boolean hasReadingSchedule() {
		return getModelObject().isSetReadingSchedule();
	}

	public String getReadingDuration() {
		return getModelObject().getReadingDuration();
	}

	public void setReadingDuration(String readingduration) {
		getModelObject().setReadingDuration( readingduration );
	}

	public void removeReadingDuration() {
		getModelObject().setReadingDuration( null );
	}

	public boolean hasReadingDuration() {
		return getModelObject().isSetReadingDuration();
	}

	public long getReadingNumber() {
		return getModelObject().getReadingNumber();
	}

	public void setReadingNumber(long readingnumber) {
		getModelObject().setReadingNumber( readingnumber );
	}

	/**
	 * The model setter accepts null here, so the number is held boxed even though this wrapper's
	 * getter and setter use a primitive long.
	 */
	public void removeReadingNumber() {
		getModelObject().setReadingNumber( null );
	}

	public boolean hasReadingNumber() {
		return getModelObject().isSetReadingNumber();
	}

	public String getSamplingMethod() {
		return getModelObject().getSamplingMethod();
	}

	public void setSamplingMethod(String samplingmethod) {
		getModelObject().setSamplingMethod( samplingmethod );
	}

	public void removeSamplingMethod() {
		getModelObject().setSamplingMethod( null );
	}

	public boolean hasSamplingMethod() {
		return getModelObject().isSetSamplingMethod();
	}

	public String getCommunicationMethod() {
		return getModelObject().getCommunicationMethod();
	}

	public void setCommunicationMethod(String communicationmethod) {
		getModelObject().setCommunicationMethod( communicationmethod );
	}

	public void removeCommunicationMethod() {
		getModelObject().setCommunicationMethod( null );
	}

	public boolean hasCommunicationMethod() {
		return getModelObject().isSetCommunicationMethod();
	}

	@Override
	protected Class<? extends EJaxbMDType> getCompliantModelClass() {
		return EJaxbMDType.class ;
	}

}
