/*
 * Binds the Availability interface to the metric behaviour in TMetricTypeImpl, passing the XML
 * context and JAXB metric model straight up.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.wsqdl.wsqdl10.api.element.Availability;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType;

final class AvailabilityImpl
	extends	TMetricTypeImpl
	implements Availability {

	protected AvailabilityImpl(XmlContext xmlContext, EJaxbMetricType jaxbModel) {
		super(xmlContext, jaxbModel);
	}

}
