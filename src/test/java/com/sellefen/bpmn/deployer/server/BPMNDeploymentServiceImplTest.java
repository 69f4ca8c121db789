/*
 * Tests the deployment service against a local executor, using a temporary folder as the web
 * application root. The service's servlet context is a dynamic proxy whose getResource finds files
 * in that folder. Each test either copies or writes the BPMN file it needs there, or passes
 * definitions directly. It then reads back the running processes as name-and-address strings.
 */
package com.sellefen.bpmn.deployer.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sellefen.bpmn.deployer.client.exception.BPMNDeploymentException;
import com.sellefen.bpmn.deployer.client.exception.WrongURLException;
import com.sellefen.bpmn.deployer.client.to.RunningProcess;
import com.sellefen.bpmn.executor.LocalProcessExecutorDescription;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.servlet.ServletContext;

import org.junit.Test;

public class BPMNDeploymentServiceImplTest {

	/**
	 * The root of the web application, whose files the service reads.
	 */
	private final File webapp = Files.createTempDirectory("webapp").toFile();

	private final BPMNDeploymentServiceImpl service = new BPMNDeploymentServiceImpl() {
		@Override
		public ServletContext getServletContext() {
			// The handler answers getResource with a file URL when the path names a file in the
			// folder, e.g. example.bpmn gives webapp/example.bpmn. Any other call, or a missing
			// file, gets null.
			return (ServletContext) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ServletContext.class },
					(proxy, method, args) -> "getResource".equals(method.getName()) && new File(webapp, (String) args[0]).isFile()
							? new File(webapp, (String) args[0]).toURI().toURL() : null);
		}
	};

	public BPMNDeploymentServiceImplTest() throws Exception {
		webapp.deleteOnExit();
	}

	/**
	 * JUnit makes a new instance for each test, so setHost in one test does not reach the others.
	 */
	private final LocalProcessExecutorDescription executor = new LocalProcessExecutorDescription();

	/**
	 * Each entry reads name, space, address, e.g. Ordering followed by the executor's default host
	 * and /ordering.
	 */
	private List<String> running() throws Exception {
		List<String> result = new ArrayList<String>();
		for (RunningProcess p : service.getDeployedProcesses(executor)) {
			result.add(p.getName() + " " + p.getExposedAddress());
		}
		return result;
	}

	/**
	 * Of the three processes of the file, the two chosen run, each at the executor's address.
	 */
	@Test
	public void twoProcessesOfAFileAreDeployedAndListed() throws Exception {
		// Copying the file into the folder is what lets the proxy's getResource find it.
		Files.copy(getClass().getResourceAsStream("/com/sellefen/bpmn/deployer/example/public/example.bpmn"),
				new File(webapp, "example.bpmn").toPath());
		service.deployBPMNProcessesFromFile(Arrays.asList("ordering", "billing"), "example.bpmn", executor);
		List<String> running = running();
		assertTrue(running.toString(), running.contains("Ordering " + LocalProcessExecutorDescription.DEFAULT_HOST + "/ordering"));
		assertTrue(running.toString(), running.contains("Billing " + LocalProcessExecutorDescription.DEFAULT_HOST + "/billing"));
		// Shipping is looked for anywhere in the list, since the third process must have no entry
		// at all.
		assertFalse(running.toString(), running.toString().contains("Shipping"));
	}

	/**
	 * A process of a collaboration is deployed alone; the other process of the pools stays out.
	 */
	@Test
	public void aProcessOfADefinitionsIsDeployed() throws Exception {
		service.deployBPMNProcesses(Collections.singletonList("supplierProcess"), MockDefinitionsDB.getSingleExample(), executor);
		List<String> running = running();
		assertTrue(running.toString(), running.contains("Supplier " + LocalProcessExecutorDescription.DEFAULT_HOST + "/supplierProcess"));
		assertFalse(running.toString(), running.toString().contains("Customer"));
	}

	@Test
	public void anotherAddressIsNotAProcessExecutor() throws Exception {
		// Changes the address so that no process executor answers; the test then checks the exact
		// message of the WrongURLException.
		executor.setHost("http://localhost/elsewhere");
		try {
			service.getDeployedProcesses(executor);
			fail();
		} catch (WrongURLException e) {
			assertEquals("This url (http://localhost/elsewhere) is not the url of a compliant process executor : "
					+ "no process executor answers at this address", e.getMessage());
		}
	}

	@Test
	public void aBrokenFileIsNotDeployed() throws Exception {
		// The file holds only an opening definitions tag, never closed, so it is not well-formed
		// XML.
		Files.write(new File(webapp, "broken.bpmn").toPath(), "<definitions xmlns=\"http://www.omg.org/spec/BPMN/20100524/MODEL\">".getBytes("UTF-8"));
		try {
			service.deployBPMNProcessesFromFile(Collections.singletonList("ordering"), "broken.bpmn", executor);
			fail();
		} catch (WrongURLException e) {
			// Rethrown so it leaves the test instead of reaching the message check below.
			throw e;
		} catch (BPMNDeploymentException e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("Cannot read the BPMN file broken.bpmn"));
		}
	}

}
