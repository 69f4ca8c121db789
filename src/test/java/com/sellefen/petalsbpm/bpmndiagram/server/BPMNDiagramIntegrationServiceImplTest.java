/*
 * Loads bundled sample BPMN resources through BPMNDiagramIntegrationServiceImpl and checks which
 * model ids the returned diagram's root owns, and that an unknown path yields null.
 */
package com.sellefen.petalsbpm.bpmndiagram.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagramElement;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNDiagram;

import org.junit.Test;

import java.util.Set;
import java.util.TreeSet;

/**
 * The demo page's Load: the diagram of each sample that the toolbar names, and what a missing
 * resource gives.
 */
public class BPMNDiagramIntegrationServiceImplTest {

	private final BPMNDiagramIntegrationServiceImpl service = new BPMNDiagramIntegrationServiceImpl();

	@Test
	public void loadsTheDiagramElementsOfEachSample() {
		// The ids go into a TreeSet, so the expected string lists them alphabetically, whatever
		// order the diagram keeps its elements in.
		assertEquals("[customer, end, flow1, flow2, sendOrder, start, supplier]",
				ids(service.loadDiagram("/bpmn/choreo/simple_choreo.bpmn")).toString());
		assertEquals("[end, flow1, flow2, start, task]",
				ids(service.loadDiagram("/bpmn/process/simple_process.bpmn")).toString());
	}

	@Test
	public void missingResourceGivesNull() {
		assertNull(service.loadDiagram("/bpmn/missing.bpmn"));
	}

	private static Set<String> ids(IBPMNDiagram diagram) {
		// Duplicate model ids collapse into one entry, so the check is on which ids are present,
		// not on how many diagram elements carry them.
		Set<String> ids = new TreeSet<String>();
		for (IDiagramElement element : diagram.getRootElement().getOwnedElements()) {
			ids.add(element.getModelElement().getId());
		}
		return ids;
	}
}
