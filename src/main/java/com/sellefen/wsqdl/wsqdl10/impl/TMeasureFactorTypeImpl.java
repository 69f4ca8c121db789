/*
 * Generic base for measure-factor wrappers, where E lets subclasses bind a narrower JAXB class.
 * The unchecked cast returns the base EJaxbMeasureFactorType class, so subclasses with a narrower
 * E override getCompliantModelClass, as MeasureFactorImpl does.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsqdl.wsqdl10.api.type.TMeasureFactorType;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbMeasureFactorType;

public class TMeasureFactorTypeImpl<E extends EJaxbMeasureFactorType>
	extends AbstractJaxbXmlObjectImpl<E>
	implements TMeasureFactorType {

	protected TMeasureFactorTypeImpl(XmlContext xmlContext, E jaxbModel) {
		super(xmlContext, jaxbModel);
	}

	@Override
    @SuppressWarnings("unchecked")
	protected Class<E> getCompliantModelClass() {
		return (Class<E>) EJaxbMeasureFactorType.class;
	}

}
