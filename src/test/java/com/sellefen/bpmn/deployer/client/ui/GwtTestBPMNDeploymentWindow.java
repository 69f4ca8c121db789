/*
 * Drives the deployment window in the browser. The test fills a window with three named processes
 * and one local executor, ticks two checkboxes and clicks Deploy. It then polls the window's first
 * table until the deployed processes appear.
 */
package com.sellefen.bpmn.deployer.client.ui;

import com.sellefen.bpmn.deployer.client.to.BPMNFile;
import com.sellefen.bpmn.deployer.client.to.ProcessExecutorDescription;
import com.sellefen.bpmn.executor.LocalProcessExecutorDescription;
import com.google.gwt.core.client.GWT;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.InputElement;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class GwtTestBPMNDeploymentWindow extends GWTTestCase {

	public String getModuleName() {
		return "com.sellefen.bpmn.deployer.example.BPMNDeployerExample";
	}

	/**
	 * Two of the three processes of the example file, checked in the window and deployed, are
	 * listed as running.
	 */
	public void testDeployTwoProcesses() {
		// A LinkedHashMap keeps insertion order; the test counts on the window's first two inputs
		// being the ordering and billing boxes.
		Map<String, String> processNames = new LinkedHashMap<String, String>();
		processNames.put("ordering", "Ordering");
		processNames.put("billing", "Billing");
		processNames.put("shipping", "Shipping");
		final BPMNDeploymentWindow window = new BPMNDeploymentWindow(new BPMNFile(GWT.getModuleName() + "/example.bpmn", processNames),
				Collections.<ProcessExecutorDescription>singletonList(new LocalProcessExecutorDescription()));
		window.show();
		NodeList<Element> inputs = window.getElement().getElementsByTagName("input");
		InputElement.as(inputs.getItem(0)).setChecked(true);
		InputElement.as(inputs.getItem(1)).setChecked(true);
		NodeList<Element> buttons = window.getElement().getElementsByTagName("button");
		for (int i = 0; i < buttons.getLength(); i++) {
			// Every button whose text is Deploy is clicked, matched by label rather than by
			// position.
			if ("Deploy".equals(buttons.getItem(i).getInnerText())) {
				buttons.getItem(i).<com.google.gwt.dom.client.ButtonElement>cast().click();
			}
		}
		// The test fails unless finishTest runs within 30 s.
		delayTestFinish(30000);
		// Polls every 100 ms; once both names are in the grid and the checks have passed, cancel
		// stops the polling.
		new Timer() {
			public void run() {
				String grid = window.getElement().getElementsByTagName("table").getItem(0).getInnerText();
				if (grid.contains("Ordering") && grid.contains("Billing")) {
					assertFalse(grid, grid.contains("Shipping"));
					assertTrue(grid, grid.contains(LocalProcessExecutorDescription.DEFAULT_HOST + "/billing"));
					cancel();
					finishTest();
				}
			}
		}.scheduleRepeating(100);
	}

}
