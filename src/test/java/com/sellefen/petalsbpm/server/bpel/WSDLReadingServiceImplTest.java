/*
 * Tests the service that reads a user's uploaded WSDL descriptions and exports BPEL zips, together
 * with the servlet that serves those zips. Before each test, a valid and a malformed WSDL resource
 * are copied into an upload directory named after a per-test user, and afterwards that directory
 * is deleted. The service reads the directory through getWSDLInfo. generateBPEL returns a URL
 * built from the fake request's scheme, host, port and context path, and download passes that URL
 * to DownloadServlet as the request parameter and lists the zip's entries. Requests and responses
 * are dynamic proxies, so a primitive-returning method that they answer with null throws
 * NullPointerException.
 */
package com.sellefen.petalsbpm.server.bpel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.IInteractionNodeBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.BPELExampleGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.collaboration.CollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageFlowBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ParticipantBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.mapping.server.file.upload.FileManagementServiceImpl;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.OperationTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.PortTypeTO;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfo;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLInfoList;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.WSDLMappingObject;
import com.sellefen.petalsbpm.utils.server.FileHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.WriteListener;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class WSDLReadingServiceImplTest {

	/**
	 * JUnit 4 builds a new instance for each test method, so the nanoTime suffix gives every test
	 * its own upload directory. This matters because Files.copy in the setup throws when a target
	 * file already exists.
	 */
	private final String user = "user" + System.nanoTime();

	/** The service as called during a request to http://localhost:8080/ . */
	private final WSDLReadingServiceImpl service = new WSDLReadingServiceImpl() {
		{
			// The instance initializer of this anonymous subclass fills the inherited per-thread
			// request. The request is visible only on the thread that builds the test instance,
			// and its getParameter gives null.
			perThreadRequest = new ThreadLocal<HttpServletRequest>();
			perThreadRequest.set(request(null));
		}
	};

	@Before
	public void uploadAValidAndAMalformedFile() throws Exception {
		// mkdirs creates the whole path, because a fresh user has no upload directory yet.
		File dir = new File(FileManagementServiceImpl.getUploadDirAbsolutePath(user));
		dir.mkdirs();
		for (String name : new String[] { "exemple.wsdl", "broken.wsdl" }) {
			// Resources are read from the test classpath under /wsdl/, and each stream is closed
			// once it has been copied.
			InputStream in = getClass().getResourceAsStream("/wsdl/" + name);
			Files.copy(in, new File(dir, name).toPath());
			in.close();
		}
	}

	@After
	public void removeTheUserFiles() {
		// Removes the directory with everything in it, including files that a test copied there
		// itself, such as ping.wsdl.
		FileHelper.recursiveDelete(new File(FileManagementServiceImpl.getUploadDirAbsolutePath(user)));
	}

	@Test
	public void readsTheUploadedDescriptionsAndNamesTheMalformedOnes() {
		WSDLInfoList result = service.getWSDLInfo(user);

		// The malformed file must be named in the error message, and the message itself is shown
		// if the assertion fails. The size check on the next line proves that the malformed file
		// yields no info.
		assertTrue(result.getErrorMessage(), result.getErrorMessage().contains("broken.wsdl"));
		assertEquals(1, result.getInfos().size());
		WSDLInfo info = result.getInfos().get(0);
		// The expected name is the namespace-like string of the valid description, not its file
		// name.
		assertEquals("http://service.vendor.example/", info.getWsdlName());
		assertEquals(2, info.getMessages().size());
		// Index 1 is the second of the two messages.
		assertEquals("quote", info.getMessages().get(1).getElementLocalpart());
		PortTypeTO portType = info.getPortTypes().get(0);
		assertEquals("serviceNameInterface", portType.getPortTypeName());
		OperationTO operation = portType.getOperations().get(0);
		assertEquals("Operation", operation.getOperationName());
		assertEquals("OperationRequest", operation.getInput());
		assertEquals("OperationResponse", operation.getOutput());
		// Reading a malformed file also puts it on the user's black list, which is keyed by its
		// absolute path.
		assertTrue(WSDLFilesInfo.isInBlackList(user, new File(FileManagementServiceImpl.getUploadDirAbsolutePath(user),
				"broken.wsdl").getAbsolutePath()));
	}

	@Test
	public void exportsABPELZipThatTheDownloadServes() throws Exception {
		// This is the first operation of the first port type of the single valid description.
		OperationTO operation = service.getWSDLInfo(user).getInfos().get(0).getPortTypes().get(0).getOperations().get(0);
		DefinitionsBean defs = BPELExampleGenerator.getExample();
		Map<String, WSDLMappingObject> mapping = new HashMap<String, WSDLMappingObject>();
		// Four element ids of the example definitions are all mapped to the same operation, which
		// sets up the single-definition check at the end.
		for (String id : new String[] { "quotationStart", "quotationPrice", "quotationSend", "quotationEnd" }) {
			mapping.put(id, operation);
		}

		String url = service.generateBPEL(user, defs, mapping);
		// The prefix comes from the fake request: http, localhost, port 8080 and an empty context
		// path.
		assertTrue(url, url.startsWith("http://localhost:8080/") && url.endsWith("BPEL_bpelExample.zip"));

		List<String> entries = download(url);
		assertTrue(entries.toString(), entries.contains("BPMN_bpelExample.xml") && entries.contains("exemple.wsdl")
				&& entries.contains("bpelExample.mapping") && entries.contains("quotationProcess.bpel"));
		// the operation that the receiving start event and the sending elements share is defined once
		try (ZipFile zip = new ZipFile(new URL(url).getPath())) {
			// The URL's path is opened directly as a file on disk, so this relies on that path
			// being the zip's absolute location.
			String bpmn = new String(zip.getInputStream(zip.getEntry("BPMN_bpelExample.xml")).readAllBytes(), "UTF-8");
			// The limit of -1 keeps trailing empty strings, so the number of pieces minus one
			// equals the number of matches. For example, text ending in a match splits into 2
			// pieces for one occurrence, and the result is 1.
			assertEquals(1, bpmn.split("id=\"Operation\"", -1).length - 1);
		}
	}

	@Test
	public void anOperationWhoseMessageHasNoPartsIsListedAndExported() throws Exception {
		// A third description is added on top of the two copied in the setup.
		Files.copy(getClass().getResourceAsStream("/wsdl/ping.wsdl"),
				new File(FileManagementServiceImpl.getUploadDirAbsolutePath(user), "ping.wsdl").toPath());
		OperationTO ping = null;
		// Picks the operation by description name. ping stays null when no description has that
		// name.
		for (WSDLInfo info : service.getWSDLInfo(user).getInfos()) {
			if (info.getWsdlName().equals("http://ping.vendor.example/")) {
				ping = info.getPortTypes().get(0).getOperations().get(0);
			}
		}
		Map<String, WSDLMappingObject> mapping = new HashMap<String, WSDLMappingObject>();
		// Only the start event is mapped, to the operation whose message has no parts.
		mapping.put("quotationStart", ping);

		List<String> entries = download(service.generateBPEL(user, BPELExampleGenerator.getExample(), mapping));
		assertTrue(entries.toString(), entries.contains("ping.wsdl") && entries.contains("quotationProcess.bpel"));
	}

	@Test
	public void aPoolWithoutProcessStaysAPartnerOfTheExport() throws Exception {
		OperationTO operation = service.getWSDLInfo(user).getInfos().get(0).getPortTypes().get(0).getOperations().get(0);
		DefinitionsBean defs = BPELExampleGenerator.getExample();
		// A participant with no process is added, and a message flow is drawn from it to the
		// process's start event.
		CollaborationBean collaboration = (CollaborationBean) defs.getCollaborations().get(0);
		ParticipantBean client = new ParticipantBean("clientPool");
		client.setName("Client");
		collaboration.addParticipant(client);
		MessageFlowBean order = new MessageFlowBean("orderFlow");
		order.setSource(client);
		order.setTarget((IInteractionNodeBean) defs.getProcesses().get(0).getStartEvents().get(0));
		collaboration.addMessageFlow(order);
		Map<String, WSDLMappingObject> mapping = new HashMap<String, WSDLMappingObject>();
		mapping.put("quotationStart", operation);

		List<String> entries = download(service.generateBPEL(user, defs, mapping));
		// The export must still produce the process's BPEL despite the processless pool.
		assertTrue(entries.toString(), entries.contains("quotationProcess.bpel"));
	}

	private static List<String> download(String url) throws Exception {
		ByteArrayOutputStream zip = new ByteArrayOutputStream();
		// The servlet writes the zip through the response proxy into the in-memory buffer.
		new DownloadServlet().doGet(request(url), response(zip));
		List<String> entries = new ArrayList<String>();
		// Only entry names are collected, and entry contents are not read.
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()));
		for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
			entries.add(entry.getName());
		}
		return entries;
	}

	@Test
	public void theDownloadServesOnlyExports() throws Exception {
		final List<Object> errors = new ArrayList<Object>();
		// The first argument of each sendError call is recorded. Every other call returns null.
		HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { HttpServletResponse.class }, (proxy, method, args) -> {
					if ("sendError".equals(method.getName())) {
						errors.add(args[0]);
					}
					return null;
				});
		// File.getPath keeps the "..", so the requested path climbs two levels above the upload
		// directory.
		String outside = new File(FileManagementServiceImpl.UPLOAD_DIR, "../../passwd").getPath();
		new DownloadServlet().doGet(request("http://localhost:8080" + outside), response);
		// Exactly one error must be sent, and it must be 404.
		assertEquals(Arrays.asList((Object) HttpServletResponse.SC_NOT_FOUND), errors);
	}

	/**
	 * Answers only what the URL building and the parameter lookup need. The port is returned boxed
	 * and unboxed by the proxy.
	 */
	private static HttpServletRequest request(final String urlParameter) {
		return (HttpServletRequest) Proxy.newProxyInstance(WSDLReadingServiceImplTest.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (proxy, method, args) -> {
					switch (method.getName()) {
					case "getScheme":
						return "http";
					case "getServerName":
						return "localhost";
					case "getServerPort":
						return 8080;
					case "getContextPath":
						return "";
					case "getParameter":
						return urlParameter;
					default:
						return null;
					}
				});
	}

	/**
	 * Only getOutputStream is answered, and every byte written to it goes into body.
	 */
	private static HttpServletResponse response(final ByteArrayOutputStream body) {
		final ServletOutputStream out = new ServletOutputStream() {
			public void write(int b) {
				body.write(b);
			}

			public boolean isReady() {
				return true;
			}

			// The listener is ignored, since isReady is always true and writes complete at once.
			public void setWriteListener(WriteListener listener) {
			}
		};
		return (HttpServletResponse) Proxy.newProxyInstance(WSDLReadingServiceImplTest.class.getClassLoader(),
				new Class<?>[] { HttpServletResponse.class },
				(proxy, method, args) -> "getOutputStream".equals(method.getName()) ? out : null);
	}
}
