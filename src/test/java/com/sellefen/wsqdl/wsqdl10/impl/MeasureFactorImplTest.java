/*
 * JAXB types are unmarshalled from a sample measure-factor XML and wrapped as MeasureFactor. The
 * metrics are read through the wrapper and changed through it. The JAXB model is then marshalled
 * again so that XPath can confirm the change reached the underlying objects. A second test
 * unmarshals inline service-cost XML to check that prices keep their decimal fractions.
 */
package com.sellefen.wsqdl.wsqdl10.impl;

import static org.junit.Assert.assertEquals;

import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.wsqdl.wsqdl10.api.anonymoustype.MeasureFactor;
import com.sellefen.wsqdl.wsqdl10.api.anonymoustype.MetricValue;

import cysafen.com.petalslink.ns.wsqdl10.EJaxbMeasureFactor;
import cysafen.com.petalslink.ns.wsqdl10.EJaxbServiceCostType;
import cysafen.com.petalslink.ns.wsqdl10.ObjectFactory;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPathFactory;

import org.junit.Test;

public class MeasureFactorImplTest {

	@Test
	public void readsThePerformanceMetricsAndWritesAChangeBack() throws Exception {
		JAXBContext jaxb = JAXBContext.newInstance(ObjectFactory.class);
		EJaxbMeasureFactor model = (EJaxbMeasureFactor) jaxb.createUnmarshaller()
				.unmarshal(getClass().getResource("/wsqdl/measure-factor.xml"));
		// The wrapper is expected to read and write the same JAXB object, so edits made through it
		// show up when model itself is marshalled.
		MeasureFactor factor = new XmlContextFactory().newContext().getXmlObjectFactory().wrap(model, MeasureFactor.class);

		MetricValue responseTime = factor.getResponseTimes()[0].getMetricValues()[0];
		MetricValue availability = factor.getAvailabilities()[0].getMetricValues()[0];
		MetricValue accessability = factor.getAccessabilities()[0].getMetricValues()[0];
		// A delta of 0 demands exact equality, which works because 2.5, 99.5 and 98 are exact
		// binary floats.
		assertEquals(2.5f, responseTime.getFloatValue(), 0f);
		assertEquals("ms", responseTime.getUnit());
		assertEquals(99.5f, availability.getFloatValue(), 0f);
		assertEquals("%", availability.getUnit());
		assertEquals(98f, accessability.getFloatValue(), 0f);
		assertEquals("%", accessability.getUnit());

		responseTime.setFloatValue(0.8f);
		responseTime.setUnit("s");
		DOMResult xml = new DOMResult();
		jaxb.createMarshaller().marshal(model, xml);
		// local-name() matches elements without binding a namespace prefix in XPath; the prefix is
		// completed with Value or Unit below.
		String value = "//*[local-name()='ResponseTime']/*[local-name()='MetricValue']/*[local-name()='";
		// evaluate returns the element's text, so the float 0.8 must be written out as exactly
		// "0.8".
		assertEquals("0.8", XPathFactory.newInstance().newXPath().evaluate(value + "Value']", xml.getNode()));
		assertEquals("s", XPathFactory.newInstance().newXPath().evaluate(value + "Unit']", xml.getNode()));

		((MetricValueImpl) accessability).setIntValue(97);
		assertEquals(97, ((MetricValueImpl) accessability).getIntValue());
	}

	@Test
	public void servicePricesKeepTheirFraction() throws Exception {
		String xml = "<ServiceCost xmlns=\"http://www.nca.or.kr/2006/wsqdl\">"
				+ "<ServicePrice><Price unit=\"EUR\">12.5</Price></ServicePrice>"
				+ "<Renegement><RenegementPrice unit=\"EUR\">7.25</RenegementPrice></Renegement></ServiceCost>";
		EJaxbServiceCostType cost = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller()
				.unmarshal(new StreamSource(new StringReader(xml)), EJaxbServiceCostType.class).getValue();
		// 12.5 and 7.25 are exact in binary, so a delta of 0 holds; a price read as an integer
		// would give 12 and 7 and fail.
		assertEquals(12.5, cost.getServicePrice().get(0).getPrice().getValue(), 0);
		assertEquals(7.25, cost.getRenegement().get(0).getRenegementPrice().getValue(), 0);
	}
}
