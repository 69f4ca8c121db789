/*
 * Wraps a JAXB metric-type model as an XML object. getMetricValues has createChildrenArray wrap
 * each JAXB metric value as a child object and returns them as a MetricValue array.
 * getCompliantModelClass reports EJaxbMetricType as the model class.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlObject;
import com.sellefen.cysafen.impl.AbstractJaxbXmlObjectImpl;
import com.sellefen.wsqdl.wsqdl10.api.anonymoustype.MetricValue;
import com.sellefen.wsqdl.wsqdl10.api.type.TMetricType;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbMetricType;

/**
 * Exposes the metric values of a metric model; subclasses only add an element type.
 */
public class TMetricTypeImpl
	extends AbstractJaxbXmlObjectImpl<EJaxbMetricType>
	implements TMetricType {

	protected TMetricTypeImpl(XmlContext xmlContext, EJaxbMetricType jaxbModel) {
		super(xmlContext, jaxbModel);
	}

	public MetricValue[] getMetricValues() {
		XmlObject[] tab = createChildrenArray(getModelObject().getMetricValue(), EJaxbMetricType.MetricValue.class, ANY_QNAME);
		MetricValue[] result = new MetricValue[ tab.length ];
		// The array comes back typed XmlObject[], so each entry is cast on its own.
		for ( int i=0; i<tab.length; i++ ) {
			result[ i ] = (MetricValue ) tab[ i ];
		}
		return result;
	}

	@Override
	protected Class<? extends EJaxbMetricType> getCompliantModelClass() {
		return EJaxbMetricType.class;
	}

}
