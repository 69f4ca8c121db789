/*
 * Checks that the collaboration loader reads a plain .bpmn resource into a project instance of the
 * executable collaboration type. The definitions keep the file's collaboration id, and the
 * instance has no metadata.
 */
package com.sellefen.petalsbpm.server.plugin.bpmn.executable.collaboration;

import com.sellefen.petalsbpm.client.plugin.bpmn.BPMNExportFormat;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.ExecutableBPMNProjectInstance;
import com.sellefen.petalsbpm.client.plugin.bpmn.executable.collaboration.ExecutableBPMNCollaborationProjectType;

import java.io.File;
import java.util.Collections;

import org.junit.Assert;
import org.junit.Test;

public class ExecutableBPMNCollaborationProjectInstanceLoaderTest {

	/** A plain BPMN file (no zip) read as an executable collaboration. */
	@Test
	public void aFileIsReadAsAnExecutableCollaboration() throws Exception {
		// toURI decodes the resource URL, so paths containing escaped characters still give a
		// valid File.
		File file = new File(getClass().getResource("/bpmn/orderProcess.bpmn").toURI());

		// Only one file is passed in, and the first instance returned is taken.
		ExecutableBPMNProjectInstance instance = (ExecutableBPMNProjectInstance) new ExecutableBPMNCollaborationProjectInstanceLoader()
				.getProjectInstances(Collections.singletonList(file), BPMNExportFormat.BPMN).get(0);

		Assert.assertTrue(instance.getProjectType() instanceof ExecutableBPMNCollaborationProjectType);
		Assert.assertEquals("orderCollaboration", instance.getDefinitions().getCollaborations().get(0).getId());
		Assert.assertTrue(instance.getMetaData().isEmpty());
	}
}
