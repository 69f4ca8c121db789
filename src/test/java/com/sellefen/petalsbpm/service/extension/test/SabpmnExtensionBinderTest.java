/*
 * Checks that SA-BPMN semantic extensions survive a round trip between the client bean model and
 * the XML model. Each content test attaches an extension bean to one element of the mock
 * definitions and converts them to XML with ClientToServer.adapt. It then finds that element by id
 * through XPath and inspects its extension elements. Finally it converts back with
 * ServerToClient.adapt and checks the bean-side extension again. The registration test also runs
 * before every other test, so a wrong binder setup shows up across the whole class.
 */
package com.sellefen.petalsbpm.service.extension.test;

import com.sellefen.cysafen.api.XmlContext;
import com.sellefen.cysafen.api.XmlContextFactory;
import com.sellefen.cysafen.api.XmlObjectNode;
import com.sellefen.cysafen.api.XmlObjectXPathEvaluator;
import com.sellefen.easybpmn.bpmn20.api.BPMNException;
import com.sellefen.easybpmn.bpmn20.api.element.Definitions;
import com.sellefen.easybpmn.bpmn20.api.element.ExtensionElements;
import com.sellefen.easybpmn.bpmn20.api.element.SequenceFlow;
import com.sellefen.easybpmn.bpmn20.api.element.Task;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticDetails;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticElement;
import com.sellefen.easybpmn.sabpmn20.api.element.SemanticElements;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.gateway.ISequenceFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsHelper;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.activity.FunctionalDescriptionBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.activity.SemanticDetailsBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.api.flow.ISemanticElementBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.flow.SemanticElementBean;
import com.sellefen.petalsbpm.business.domain.sabpmn.to.flow.SemanticElementsBean;
import com.sellefen.petalsbpm.server.service.bpmn2.clientToServer.ClientToServer;
import com.sellefen.petalsbpm.server.service.bpmn2.serverToClient.ServerToClient;
import com.sellefen.petalsbpm.server.service.extension.ExtensionBinder;
import com.sellefen.petalsbpm.server.service.extension.ExtensionBindingManager;
import com.sellefen.petalsbpm.service.extension.SabpmnExtensionBinder;

import java.net.URI;
import java.util.List;

import javax.xml.xpath.XPathExpressionException;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

public class SabpmnExtensionBinderTest {

	SabpmnExtensionBinder binder = new SabpmnExtensionBinder();

	XmlContext context = new XmlContextFactory().newContext();

	/**
	 * Starts null; under JUnit 4's default of one instance per test method, every run sees a fresh
	 * null field.
	 */
	ExtensionBindingManager manager;

	@Before
	@Test
	public void testSabpmnExtensionBinder() {

		if (manager == null) {
			manager = new ExtensionBindingManager();
		}
		List<ExtensionBinder> binders = manager.getBinders();
		Assert.assertNotNull(binders);
		// Exactly one binder must be registered, and it must be the SA-BPMN one; registering any
		// other binder breaks this count.
		Assert.assertEquals(1, binders.size());
		Assert.assertEquals(SabpmnExtensionBinder.class, binders.get(0)
				.getClass());

	}

	@Test
	public void testSemanticDetails() throws XPathExpressionException,
			BPMNException {

		SemanticDetailsBean semanticDetails = new SemanticDetailsBean();

		FunctionalDescriptionBean functionalDesc = new FunctionalDescriptionBean(
				"func");
		// Two distinct references are added so the later length and size checks can expect 2 on
		// both sides of the conversion.
		functionalDesc.addModelReference("http://funcConcept1");
		functionalDesc.addModelReference("http://funcConcept2");
		semanticDetails.setFunctionalDescription(functionalDesc);

		DefinitionsBean def = MockDefinitionsDB.getSingleExample();
		// The cast assumes the mock element with this id is a task; a different element type would
		// throw ClassCastException here.
		ITaskBean task = (ITaskBean) DefinitionsHelper.getInstance()
				.getElementById(def, MockDefinitionsDB.UPPER_LANE_EL_2_ID);
		// Adding the bean to the object extensions is what makes the conversion emit an extension
		// element on this task.
		task.getObjectExtensions().add(semanticDetails);

		// now adapt all
		Definitions xmlDesc = ClientToServer.adapt(def);

		XmlObjectXPathEvaluator xpathEvaluator = xmlDesc.getXmlContext()
				.createXPathEvaluator();
		XmlObjectNode obj = xpathEvaluator.selectSingleXmlObjectNode(xmlDesc,
				"//*[@id='" + MockDefinitionsDB.UPPER_LANE_EL_2_ID + "']",
				XmlObjectNode.class);
		Task xmlTask = (Task) obj;
		Assert.assertNotNull(xmlTask);

		Assert.assertTrue(xmlTask.hasExtensionElements());
		ExtensionElements ext = xmlTask.getExtensionElements();
		// The semantic details must be the only extension object on the task, since index 0 is
		// cast directly below.
		Assert.assertEquals(1, ext.getAnyXmlObjects().length);

		SemanticDetails semDetails = (SemanticDetails) ext.getAnyXmlObjects()[0];
		Assert.assertNotNull(semDetails);

		Assert.assertNotNull(semDetails.getFunctionalDescription());
		Assert.assertEquals("func", semDetails.getFunctionalDescription()
				.getName());
		// The XML side exposes the references as an array, while the bean side later exposes a
		// list.
		Assert.assertEquals(2, semDetails.getFunctionalDescription()
				.getModelReference().length);

		// TEST ENCODING GOODNESS !

		DefinitionsBean defAfter = ServerToClient.adapt(xmlDesc);
		// Reading the converted XML back into beans checks that decoding restores what encoding
		// wrote.
		ITaskBean taskAfter = (ITaskBean) DefinitionsHelper.getInstance()
				.getElementById(defAfter, MockDefinitionsDB.UPPER_LANE_EL_2_ID);
		Assert.assertNotNull(taskAfter);
		Assert.assertNotNull(taskAfter.getObjectExtensions());
		// A single extension bean is expected, so decoding must not duplicate or drop the semantic
		// details.
		Assert.assertEquals(1, taskAfter.getObjectExtensions().size());

		SemanticDetailsBean semanticDetailsAfter = (SemanticDetailsBean) taskAfter
				.getObjectExtensions().get(0);
		Assert.assertNotNull(semanticDetailsAfter);
		Assert.assertEquals("func", semanticDetailsAfter
				.getFunctionalDescription().getName());
		Assert.assertEquals(2, semanticDetailsAfter
				.getFunctionalDescription().getModelReferences().size());
	}

	@Test
	public void testSemanticElements() throws XPathExpressionException,
			BPMNException {

		SemanticElementsBean semanticElements = new SemanticElementsBean();

		// The two elements get one and two references, so the name-based checks below can tell
		// whether references went to the wrong element.
		SemanticElementBean semanticElement1 = new SemanticElementBean(
				"Element1");
		semanticElement1.addModelReference("http://elem1");
		semanticElements.addSemanticElement(semanticElement1);

		SemanticElementBean semanticElement2 = new SemanticElementBean(
				"Element2");
		semanticElement2.addModelReference("http://elem2Concept1");
		semanticElement2.addModelReference("http://elem2Concept2");
		semanticElements.addSemanticElement(semanticElement2);

		DefinitionsBean def = MockDefinitionsDB.getSingleExample();
		// The cast assumes the mock element with this id is a sequence flow.
		ISequenceFlowBean flow = (ISequenceFlowBean) DefinitionsHelper
				.getInstance().getElementById(def,
						MockDefinitionsDB.UPPER_LANE_EL_12_ID);
		// A flow is used here, so the binder is exercised on a second element kind besides tasks.
		flow.getObjectExtensions().add(semanticElements);

		// now adapt all

		Definitions xmlDesc = ClientToServer.adapt(def);

		XmlObjectXPathEvaluator xpathEvaluator = xmlDesc.getXmlContext()
				.createXPathEvaluator();
		XmlObjectNode obj = xpathEvaluator.selectSingleXmlObjectNode(xmlDesc,
				"//*[@id='" + MockDefinitionsDB.UPPER_LANE_EL_12_ID + "']",
				XmlObjectNode.class);
		SequenceFlow xmlFlow = (SequenceFlow) obj;
		Assert.assertNotNull(xmlFlow);

		Assert.assertTrue(xmlFlow.hasExtensionElements());
		ExtensionElements ext = xmlFlow.getExtensionElements();
		Assert.assertEquals(1, ext.getAnyXmlObjects().length);

		SemanticElements semElements = (SemanticElements) ext
				.getAnyXmlObjects()[0];
		Assert.assertNotNull(semElements);

		Assert.assertNotNull(semElements.getSemanticElements());
		// Both semantic elements must survive encoding, with neither merged nor lost.
		Assert.assertEquals(2, semElements.getSemanticElements().length);

		// Elements are matched by name rather than position, so this check does not depend on the
		// order they are written in.
		for (SemanticElement elem : semElements.getSemanticElements()) {
			if (elem.getName().equals("Element1")) {
				Assert.assertEquals(1, elem.getModelReference().length);
				// The XML model holds references as URI objects, hence the comparison with
				// URI.create.
				Assert.assertEquals(URI.create("http://elem1"), elem
						.getModelReference()[0]);
			} else if (elem.getName().equals("Element2")) {
				Assert.assertEquals(2, elem.getModelReference().length);
			} else
				Assert.fail("Unknown element in SemanticElements");
		}

		// Decoding back to beans checks the SemanticElements mapping in the server-to-client
		// direction.
		DefinitionsBean defAfter = ServerToClient.adapt(xmlDesc);
		ISequenceFlowBean flowAfter = (ISequenceFlowBean) DefinitionsHelper
				.getInstance().getElementById(defAfter,
						MockDefinitionsDB.UPPER_LANE_EL_12_ID);
		Assert.assertNotNull(flowAfter);
		Assert.assertNotNull(flowAfter.getObjectExtensions());
		Assert.assertEquals(1, flowAfter.getObjectExtensions().size());

		SemanticElementsBean semanticElementsAfter = (SemanticElementsBean) flowAfter
				.getObjectExtensions().get(0);
		Assert.assertNotNull(semanticElementsAfter);

		Assert.assertEquals(2, semanticElementsAfter.getSemanticElements()
				.size());
		for (ISemanticElementBean elem : semanticElementsAfter
				.getSemanticElements()) {
			if (elem.getName().equals("Element1")) {
				Assert.assertEquals(1, elem.getModelReferences().size());
				// Unlike the XML side, the bean side keeps references as plain strings, so the
				// comparison is against the string itself.
				Assert.assertEquals("http://elem1", elem.getModelReferences()
						.get(0));
			} else if (elem.getName().equals("Element2")) {
				// Only the count is checked for Element2, not the individual reference values.
				Assert.assertEquals(2, elem.getModelReferences().size());
			} else
				Assert.fail("Unknow element in SemanticElementsBean");
		}
	}

}
