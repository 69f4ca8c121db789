/*
 * JUnit tests of the loader that turns BPMN files from the test classpath into descriptive process
 * project instances. They check the definitions and the diagram kind it builds, that an edge with
 * no source shape still loads, and that a choreography keeps its diagram type. They also check
 * that a malformed file raises ServiceException and that an instance whose file lies in the
 * workspace is filled in place. Temporary and workspace files are deleted in finally blocks, so a
 * failing assertion leaves no file behind.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn.descriptive.process;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.collaboration.ICollaborationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.infrastructure.IDefinitionsBean;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNChoreographyDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNCollaborationDiagram;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNEdge;
import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNExportFormat;
import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.DescriptiveBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.descriptive.process.DescriptiveBPMNPrivateProcessProjectType;
import com.sellefen.webeditor.api.domain.project.IProjectInstance;
import com.sellefen.webeditor.impl.domain.exception.ServiceException;
import com.sellefen.webeditor.server.impl.service.project.ProjectServiceHelper;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class DescriptiveBPMNWorkflowProjectInstanceLoaderTest {

	private static File resource(String name) throws Exception {
		// A missing resource makes getResource return null, and toURI then throws
		// NullPointerException.
		return new File(DescriptiveBPMNWorkflowProjectInstanceLoaderTest.class.getResource(name).toURI());
	}

	/** A BPMN file opened as a descriptive process: its definitions, and its diagram as the editor shows it. */
	@Test
	public void aFileGivesItsDefinitionsAndItsCollaborationDiagram() throws Exception {
		// The loader takes a list of files and an export format; one file here gives one instance.
		List<IProjectInstance> instances = new DescriptiveBPMNWorkflowProjectInstanceLoader()
				.getProjectInstances(Collections.singletonList(resource("/bpmn/orderProcess.bpmn")), BPMNExportFormat.BPMN);

		Assert.assertEquals(1, instances.size());
		DescriptiveBPMNProjectInstance instance = (DescriptiveBPMNProjectInstance) instances.get(0);
		Assert.assertTrue(instance.getProjectType() instanceof DescriptiveBPMNPrivateProcessProjectType);
		Assert.assertEquals("orderProcess", instance.getName());
		IDefinitionsBean definitions = instance.getDefinitions();
		Assert.assertEquals("orderDefinitions", definitions.getId());
		Assert.assertEquals(3, definitions.getProcessById("orderProcess").getFlowNodes().size());
		IBPMNDiagram diagram = instance.getBpmndiagram();
		Assert.assertTrue(diagram instanceof BPMNCollaborationDiagram);
		Assert.assertEquals("orderDiagram", ((BPMNCollaborationDiagram) diagram).getId());
		ICollaborationBean collaboration = (ICollaborationBean) diagram.getRootElement().getModelElement();
		Assert.assertEquals("orderCollaboration", collaboration.getId());
		// Six owned elements are expected, and the element at index 4 is a flow edge, so this test
		// depends on the owned elements keeping a fixed order.
		Assert.assertEquals(6, diagram.getRootElement().getOwnedElements().size());
		BPMNEdge flow = (BPMNEdge) diagram.getRootElement().getOwnedElements().get(4);
		Assert.assertEquals("checkOrder", flow.getTarget().getModelElement().getId());
	}

	/** A diagram edge may leave out the shape at one end: the file opens, and that end stays unset. */
	@Test
	public void anEdgeThatNamesNoSourceShapeKeepsItsTarget() throws Exception {
		File file = File.createTempFile("orderProcess", ".bpmn");
		try {
			String xml = new String(Files.readAllBytes(resource("/bpmn/orderProcess.bpmn").toPath()), "UTF-8");
			// Only the attribute naming orderReceived is dropped, with its leading space, so the
			// XML stays well formed and the same edge stays at index 4.
			Files.write(file.toPath(), xml.replace(" sourceElement=\"orderReceived\"", "").getBytes("UTF-8"));
			DescriptiveBPMNProjectInstance instance = (DescriptiveBPMNProjectInstance) new DescriptiveBPMNWorkflowProjectInstanceLoader()
					.getProjectInstances(Collections.singletonList(file), BPMNExportFormat.BPMN).get(0);

			BPMNEdge flow = (BPMNEdge) instance.getBpmndiagram().getRootElement().getOwnedElements().get(4);
			Assert.assertNull(flow.getSource());
			Assert.assertEquals("checkOrder", flow.getTarget().getModelElement().getId());
		} finally {
			// The temporary copy is deleted even when an assertion fails.
			file.delete();
		}
	}

	@Test
	public void aChoreographyDiagramStaysAChoreographyDiagram() throws Exception {
		IProjectInstance instance = new DescriptiveBPMNWorkflowProjectInstanceLoader().getProjectInstances(
				Collections.singletonList(resource("/singleChoreographyTask.bpmn")), BPMNExportFormat.BPMN).get(0);

		IBPMNDiagram diagram = ((DescriptiveBPMNProjectInstance) instance).getBpmndiagram();
		// A choreography file must not be turned into a collaboration diagram; its root is
		// expected to own four elements.
		Assert.assertTrue(diagram instanceof BPMNChoreographyDiagram);
		Assert.assertEquals(4, diagram.getRootElement().getOwnedElements().size());
	}

	@Test(expected = ServiceException.class)
	public void aBrokenFileIsRefused() throws Exception {
		// The test passes only if ServiceException escapes getProjectInstances.
		new DescriptiveBPMNWorkflowProjectInstanceLoader()
				.getProjectInstances(Collections.singletonList(resource("/bpmn/broken.bpmn")), BPMNExportFormat.BPMN);
	}

	/** A project read again from its file in the host's workspace gets the file's content back. */
	@Test
	public void aProjectIsReadAgainFromItsFile() throws Exception {
		// The nanoTime suffix keeps the name unused in the shared workspace, since Files.copy
		// fails when the target exists.
		String name = "loaderTest" + System.nanoTime() + ".bpmn";
		// convert maps the bare name to a File in the workspace; its parent directories are
		// created because they may not exist yet.
		File file = ProjectServiceHelper.convert(name);
		file.getParentFile().mkdirs();
		Files.copy(resource("/bpmn/orderProcess.bpmn").toPath(), file.toPath());
		try {
			DescriptiveBPMNProjectInstance instance = new DescriptiveBPMNProjectInstance(
					new DescriptiveBPMNPrivateProcessProjectType());
			instance.setFile(name);

			// This overload takes instances rather than files and reads each one again from the
			// file name set on it.
			List<IProjectInstance> result = new DescriptiveBPMNWorkflowProjectInstanceLoader()
					.getProjectInstances(Collections.<IProjectInstance>singletonList(instance));

			// The same object comes back, filled in place with the file's definitions and diagram.
			Assert.assertSame(instance, result.get(0));
			Assert.assertEquals("orderDefinitions", instance.getDefinitions().getId());
			Assert.assertEquals(6, instance.getBpmndiagram().getRootElement().getOwnedElements().size());
		} finally {
			file.delete();
		}
	}
}
