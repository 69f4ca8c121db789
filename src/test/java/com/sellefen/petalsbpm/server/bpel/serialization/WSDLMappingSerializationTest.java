/*
 * Checks that a task-to-operation mapping survives a round trip through MappingSerializer. For
 * each mock definitions example, every send, service and receive task id is mapped to a freshly
 * generated OperationTO with random numeric names. The map is serialized to a JSON string,
 * deserialized, and compared key by key on operation name, input and output. init runs before each
 * test and supplies the port type that generated operations attach to.
 */
package com.sellefen.petalsbpm.server.bpel.serialization;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.process.activity.ITaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.DefinitionsBeanVisitor;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ReceiveTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.SendTaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.ServiceTaskBean;
import com.sellefen.petalsbpm.mapping.client.file.upload.MappingInformation;
import com.sellefen.petalsbpm.mapping.server.file.serialization.MappingSerializer;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.OperationTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.PortTypeTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import junit.framework.Assert;

import org.junit.Before;
import org.junit.Test;

public class WSDLMappingSerializationTest {

	private PortTypeTO serviceTO;

	@Before
	public void init() {
		// Runs before each test, so every test starts with a new port type, and the operations
		// generated in it accumulate only within that test.
		WSDLInfo info = new WSDLInfo("http://service.vendor.example/");
		serviceTO = new PortTypeTO("serviceName");
		info.addPortType(serviceTO);
	}

	@Test
	public void testSerialization() throws Exception {
		for (DefinitionsBean defs : MockDefinitionsDB.getAllExamples()) {

			// Stays empty for an example without such tasks; the size check then compares 0 with
			// 0.
			final Map<String, MappingInformation> mapping = new HashMap<String, MappingInformation>();
			new DefinitionsBeanVisitor(defs) {
				@Override
				public void visitTask(ITaskBean t) {
					if (t instanceof SendTaskBean
							|| t instanceof ServiceTaskBean
							|| t instanceof ReceiveTaskBean)
						mapping.put(t.getId(), generateOperationTO());
				}
			}.visitDefinitionsByPools();

			/* Serialize */
			String json = MappingSerializer.serializeMapping(mapping);
			System.out.println(json);
			/* Deserialize */
			Map<String, MappingInformation> m = MappingSerializer
					.deserializeMapping(json);

			// Equal sizes plus every original key present means the key sets match.
			Assert.assertEquals(mapping.size(), m.size());
			for (String key : mapping.keySet()) {
				Assert.assertTrue(m.containsKey(key));
				// The casts assume both maps hold OperationTO values; any other type throws
				// ClassCastException and fails the test.
				OperationTO op1 = (OperationTO) mapping.get(key);
				OperationTO op2 = (OperationTO) m.get(key);
				Assert.assertEquals(op1.getOperationName(),
						op2.getOperationName());
				Assert.assertEquals(op1.getInput(), op2.getInput());
				Assert.assertEquals(op1.getOutput(), op2.getOutput());
			}
		}
	}

	private OperationTO generateOperationTO() {
		OperationTO opto = new OperationTO(generateRandomString(),
				generateRandomString());
		opto.addOutput(generateRandomString());
		serviceTO.addOperation(opto);
		opto.setParentPortType(serviceTO);
		return opto;
	}

	private String generateRandomString() {
		// A decimal string of an int from 0 to 9999; repeats are possible but harmless, since
		// values are only compared under the same key.
		return String.valueOf(new Random().nextInt(10000));
	}
}
