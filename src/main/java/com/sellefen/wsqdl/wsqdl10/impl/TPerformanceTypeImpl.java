/*
 * Wraps a JAXB performance-type model as an XML object with no accessors of its own;
 * getCompliantModelClass reports EJaxbPerformanceType to the base class as its model class.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsqdl.wsqdl10.api.type.TPerformanceType;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbPerformanceType;

public class TPerformanceTypeImpl
	extends AbstractJaxbXmlObjectImpl<EJaxbPerformanceType>
	implements TPerformanceType {

	protected TPerformanceTypeImpl(XmlContext xmlContext, EJaxbPerformanceType jaxbModel) {
		super(xmlContext, jaxbModel);
	}

	@Override
	protected Class<? extends EJaxbPerformanceType> getCompliantModelClass() {
		return EJaxbPerformanceType.class;
	}

}
