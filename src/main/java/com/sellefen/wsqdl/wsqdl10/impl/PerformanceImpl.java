/*
 * Binds the Performance interface to TPerformanceTypeImpl, adding no behaviour; the constructor
 * only forwards the XML context and JAXB performance model.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.wsqdl.wsqdl10.api.element.Performance;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbPerformanceType;

final class PerformanceImpl
	extends	TPerformanceTypeImpl
	implements Performance {

	protected PerformanceImpl(XmlContext xmlContext, EJaxbPerformanceType jaxbModel) {
		super(xmlContext, jaxbModel);
	}

}
