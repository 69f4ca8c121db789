package com.sellefen.petalsbpm.bpmndiagram.integration.monitoring;

import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringHandler;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringNotificationEvent;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringStartEvent;
import com.sellefen.geasytools.client.monitoring.api.event.IMonitoringStopEvent;
import com.sellefen.petalsbpm.bpmndiagram.integration.Application;
import com.sellefen.petalsbpm.bpmndiagram.integration.DiagramTab;
import com.sellefen.petalsbpm.bpmndiagram.integration.Toolbar;
import com.sellefen.petalsbpm.bpmndiagram.integration.monitoring.events.ChoreographyTaskNotificationEvent;
import com.sellefen.petalsbpm.bpmndiagram.integration.panel.ChoreographyPanel;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Monitoring on the demo page's Choreography tab, as the page's toolbar and tab join it: Load draws
 * the example, Start monitoring has the servlet start the choreography engine, whose task
 * notifications come back through the eventservice to the tab's monitoring controller and show a
 * bubble over the task; Stop monitoring ends them.
 */
public class GwtTestChoreographyMonitoring extends GWTTestCase {

	/**
	 * Filled by the monitoring handler's callbacks and read when the test ends.
	 */
	private final List<String> taskIds = new ArrayList<String>();
	private boolean started;

	@Override
	public String getModuleName() {
		return "com.sellefen.petalsbpm.BPMNDiagram";
	}

	public void testNotificationsUntilStopped() {
		new Application().onModuleLoad();
		DiagramTab tab = null;
		Toolbar toolbar = null;
		// Tab and toolbar are found by type, not by their place in the root panel.
		for (Widget w : RootPanel.get()) {
			if (w instanceof DiagramTab) {
				tab = (DiagramTab) w;
			} else if (w instanceof Toolbar) {
				toolbar = (Toolbar) w;
			}
		}
		// The Choreography panel must be the tab's selected panel once the page is loaded.
		final ChoreographyPanel choreo = (ChoreographyPanel) tab.getSelectedPanel();
		final Toolbar bar = toolbar;
		choreo.addHanlder(new IMonitoringHandler() {
			@Override
			public void onStart(IMonitoringStartEvent event) {
				started = true;
			}

			@Override
			public void onNotification(IMonitoringNotificationEvent event) {
				taskIds.add(((ChoreographyTaskNotificationEvent) event).getChoreotaskBean().getId());
				// Stop is clicked at the second notification, so a third one would show that
				// stopping failed.
				if (taskIds.size() == 2) {
					bar.getStopMonitoring().click();
				}
			}

			@Override
			public void onStop(IMonitoringStopEvent event) {
				assertTrue(started);
				// unstopped, the engine would notify the task again about 5 s after the last time
				new Timer() {
					@Override
					public void run() {
						// Two notifications and one bubble for each, with none more in the 7 s
						// after stopping.
						assertEquals("[sendOrder, sendOrder]", taskIds.toString());
						assertEquals(2, bubbles(choreo));
						finishTest();
					}
				}.schedule(7000);
			}
		});
		// The limit covers loading, both notifications and the 7 s wait after stopping.
		delayTestFinish(60000);
		bar.getLoadUsecase().click();
		new Timer() {
			@Override
			public void run() {
				// Monitoring starts only once the example is drawn; checked every 200 ms.
				if (!choreo.getDiagramView().getUIElements().isEmpty()) {
					cancel();
					bar.getStartMonitoring().click();
				}
			}
		}.scheduleRepeating(200);
	}

	/**
	 * Counts the divs whose class names contain contextualNotification.
	 */
	private static int bubbles(ChoreographyPanel choreo) {
		int count = 0;
		NodeList<com.google.gwt.dom.client.Element> divs = choreo.getElement().getElementsByTagName("div");
		for (int i = 0; i < divs.getLength(); i++) {
			if (divs.getItem(i).getClassName().contains("contextualNotification")) {
				count++;
			}
		}
		return count;
	}
}
