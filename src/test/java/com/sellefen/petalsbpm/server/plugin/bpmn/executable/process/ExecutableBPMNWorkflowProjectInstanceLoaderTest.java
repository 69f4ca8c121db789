/*
 * Tests the workflow loader on zip bundles. A zip holding a process and a WSDL description gives a
 * private-process instance in which the WSDL appears both as an import and as metadata. A zip
 * holding only a WSDL is refused with a ServiceException. The TemporaryFolder rule gives each test
 * a fresh folder, which is removed afterwards.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn.executable.process;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNExportFormat;
import com.sellefen.petalsbpm.client.plugin.bpmn.WSDLProjectInstanceMetaData;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.process.ExecutableBPMNPrivateProcessProjectType;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Assert;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExecutableBPMNWorkflowProjectInstanceLoaderTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Converts a classpath resource to a File through its URI, so escaped characters in the path
	 * are decoded.
	 */
	private static File resource(String name) throws Exception {
		return new File(ExecutableBPMNWorkflowProjectInstanceLoaderTest.class.getResource(name).toURI());
	}

	/** A zip gives its process, with the WSDL description beside it both imported and as metadata. */
	@Test
	public void aZipGivesItsProcessAndItsWSDLDescription() throws Exception {
		ExecutableBPMNProjectInstance instance = (ExecutableBPMNProjectInstance) new ExecutableBPMNWorkflowProjectInstanceLoader()
				.getProjectInstances(Collections.singletonList(resource("/zip/quotation.zip")), BPMNExportFormat.BPMN).get(0);

		Assert.assertTrue(instance.getProjectType() instanceof ExecutableBPMNPrivateProcessProjectType);
		Assert.assertEquals("quotation", instance.getName());
		// The process found by the id quotationProcess must hold three flow nodes.
		Assert.assertEquals(3, instance.getDefinitions().getProcessById("quotationProcess").getFlowNodes().size());
		Assert.assertTrue(instance.getDefinitions().getImports().get(0) instanceof WSDLImportBean);
		// There is exactly one metadata item, and the cast below requires it to be WSDL metadata.
		Assert.assertEquals(1, instance.getMetaData().size());
		WSDLImportBean wsdl = ((WSDLProjectInstanceMetaData) instance.getMetaData().get(0)).getWsdlImport();
		Assert.assertEquals("http://example.org/quote", wsdl.getNamespace());
		Assert.assertEquals("Quote", wsdl.getOperations().get(0).getName());
	}

	@Test
	public void aZipWithoutBPMNFileIsRefused() throws Exception {
		File zip = folder.newFile("services.zip");
		// Closing the stream at the end of the try writes the zip's central directory, which must
		// happen before the loader reads the file.
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			out.putNextEntry(new ZipEntry("quote.wsdl"));
			// The bytes of a valid description are stored under a different entry name.
			out.write(Files.readAllBytes(resource("/exemple.wsdl").toPath()));
		}
		try {
			new ExecutableBPMNWorkflowProjectInstanceLoader().getProjectInstances(Collections.singletonList(zip),
					BPMNExportFormat.BPMN);
			// This is reached only when no exception is thrown. AssertionError is not a
			// ServiceException, so it passes through the catch.
			Assert.fail("a zip without BPMN file was read");
		} catch (ServiceException e) {
			// The refusal message must say that the zip holds no BPMN file.
			Assert.assertTrue(e.getMessage(), e.getMessage().contains("no BPMN file"));
		}
	}
}
