/*
 * Runs the BPEL export wizard in asynchronous GWT tests. Each test calls delayTestFinish and then
 * ends through finishTest inside a continuation. waitFor polls a condition every 100 ms with a
 * Timer and runs the continuation once, after which the test goes on. open builds the
 * MappingWindow for the BPEL example and user TEST_ID, and openAssignment moves on to the
 * operation tree. The helpers simulate the user in the DOM: click presses buttons by text, rows
 * finds visible tree rows, drag dispatches a mouse down, move and up, and alerts reads and closes
 * dialog boxes.
 */
package com.sellefen.petalsbpm.presentation.gwt.bpel.client;

import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.BPELExampleGenerator;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.activity.TaskBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.process.event.EventBean;
import com.sellefen.petalsbpm.mapping.client.file.upload.MappingInformation;
import com.sellefen.petalsbpm.mapping.client.ui.MappingWindow;
import com.sellefen.petalsbpm.mapping.client.ui.assign.AssignmentPanel;
import com.sellefen.petalsbpm.presentation.gwt.bpel.client.service.to.OperationTO;
import com.google.gwt.dom.client.ButtonElement;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.Element;
import com.google.gwt.dom.client.NativeEvent;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.Timer;
import com.gwtext.client.core.Ext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The BPEL export wizard as its page opens it, against the servlets: the user TEST_ID has the
 * build's uploaded WSDL (port type serviceNameInterface, operation "Operation", messages
 * OperationRequest and OperationResponse); the example process has a message start event, the
 * tasks "Compute price" and "Send quote" and a message end event.
 */
public class GwtTestMappingWindow extends GWTTestCase {

	private MappingWindow window;

	@Override
	public String getModuleName() {
		return "com.sellefen.petalsbpm.presentation.gwt.bpel.BPELExport";
	}

	public void testUploadStepListsTheUploadedFiles() {
		// If finishTest is not called within 100000 ms, the test fails on timeout.
		delayTestFinish(100000);
		open();
		// The window is expected to list the uploaded file exemple.wsdl once the upload step has
		// loaded.
		waitFor(() -> this.window.getElement().getInnerText().contains("exemple.wsdl"), () -> finishTest());
	}

	public void testMappedProcessGivesTheBPELZip() {
		delayTestFinish(100000);
		openAssignment(() -> {
			AssignmentPanel panel = (AssignmentPanel) Ext.getCmp("assignementCard");
			assertFalse(panel.isMappingComplete());

			// a message goes on events only
			drag("OperationRequest", "Compute price");
			// The mapping staying empty shows the dropped message was not accepted on a task.
			assertTrue(panel.getMapping().isEmpty());
			drag("Operation", "Compute price");
			drag("Operation", "Send quote");
			assertTrue(panel.areAllMapped(TaskBean.class));
			assertFalse(panel.areAllMapped(EventBean.class));
			// Events are found by their icon, since rows also matches rows whose image address
			// ends with the key.
			drag("Operation", "start_message.png");
			drag("Operation", "end_message.png");
			assertTrue(panel.areAllMapped(EventBean.class));
			// the pool and the lane take no operation
			assertFalse(panel.isMappingComplete());

			Map<String, List<MappingInformation>> mapping = panel.getMapping();
			// Four ids are mapped, the start, the two tasks and the end, each to the single
			// operation "Operation".
			assertEquals(4, mapping.size());
			for (String id : new String[] { "quotationStart", "quotationPrice", "quotationSend", "quotationEnd" }) {
				assertEquals(1, mapping.get(id).size());
				assertEquals("Operation", ((OperationTO) mapping.get(id).get(0)).getOperationName());
			}

			click("Next");
			// The export result is expected to show the zip name, with an iframe whose source is a
			// download address.
			waitFor(() -> this.window.getElement().getInnerText().contains("BPEL_bpelExample.zip"), () -> {
				assertTrue(frameSources().contains("download?url=http"));
				click("Back");
				assertTrue(shown(panel.getElement()));
				finishTest();
			});
		});
	}

	public void testIncompleteMappingIsRefused() {
		delayTestFinish(100000);
		openAssignment(() -> {
			AssignmentPanel panel = (AssignmentPanel) Ext.getCmp("assignementCard");
			drag("Operation", "Compute price");
			drag("Operation", "Send quote");
			click("Next");
			// alerts also clicks each box's button, so the box does not stay open for the
			// following steps.
			assertTrue(alerts().contains("All the events must be mapped to a WSDL operation."));

			// a message is not an operation; the bin takes it off again
			drag("OperationRequest", "start_message.png");
			drag("Operation", "end_message.png");
			click("Next");
			assertTrue(alerts().contains("Each object must be mapped to exactly one WSDL operation."));
			assertTrue(panel.getMapping().containsKey("quotationStart"));
			List<Element> messages = rows("OperationRequest");
			// The last OperationRequest row is taken, which the following assertion expects to be
			// the one under the start event; dropping it on the bin row removes that mapping.
			drag(messages.get(messages.size() - 1), rows("poubelle.gif").get(0));
			assertFalse(panel.getMapping().containsKey("quotationStart"));

			assertTrue(shown(panel.getElement()));
			click("Back");
			// Going Back from the assignment card shows the upload card.
			assertTrue(shown(Ext.getCmp("uploadCard").getElement()));
			finishTest();
		});
	}


	private void open() {
		this.window = new MappingWindow(BPELExampleGenerator.getExample(), "TEST_ID", new BPELExportPageChangeListener());
		this.window.show();
	}

	/** Opens the wizard and goes Next, to the assignment of the user's operations. */
	private void openAssignment(Runnable then) {
		open();
		click("Next");
		// A visible row with the text "Operation" shows the user's WSDL operations have been
		// loaded.
		waitFor(() -> ! rows("Operation").isEmpty(), then);
	}

	private void waitFor(final BooleanSupplier condition, final Runnable then) {
		// The timer cancels itself before running the continuation, so it runs once; if the
		// condition never holds, polling goes on until the test times out.
		new Timer() {
			@Override
			public void run() {
				if (condition.getAsBoolean()) {
					cancel();
					then.run();
				}
			}
		}.scheduleRepeating(100);
	}

	/**
	 * There is no break, so every button with this exact text in the window is clicked.
	 */
	private void click(String text) {
		NodeList<Element> buttons = this.window.getElement().getElementsByTagName("button");
		for (int i = 0; i < buttons.getLength(); i++)
			if (text.equals(buttons.getItem(i).getInnerText()))
				((ButtonElement) buttons.getItem(i).cast()).click();
	}

	/** The shown tree rows with this text, or with an icon whose address ends with it. */
	private List<Element> rows(String key) {
		List<Element> result = new ArrayList<Element>();
		NodeList<Element> divs = this.window.getElement().getElementsByTagName("div");
		for (int i = 0; i < divs.getLength(); i++) {
			Element row = divs.getItem(i);
			// Only rows with class gx-node-row that are visible are kept. The text of the last
			// child is compared first; the image address is read only if that text differs.
			if (row.hasClassName("gx-node-row") && shown(row)
					&& (key.equals(row.getLastChild().<Element>cast().getInnerText())
							|| row.getElementsByTagName("img").getItem(0).getAttribute("src").endsWith(key)))
				result.add(row);
		}
		return result;
	}

	/** Drags the row with the mouse and drops it into the middle of the other row. */
	private void drag(String from, String to) {
		drag(rows(from).get(0), rows(to).get(0));
	}

	private void drag(Element source, Element target) {
		// y is the target's vertical middle relative to the viewport; for example top 300, scroll
		// 100 and height 20 give 300 - 100 + 10 = 210, while x stays fixed at 50.
		int y = target.getAbsoluteTop() - Document.get().getScrollTop() + target.getOffsetHeight() / 2;
		// The press is dispatched on the source row and the move and release on the target row, at
		// the target's coordinates.
		source.dispatchEvent(Document.get().createMouseDownEvent(1, 0, 0, 0, 0, false, false, false, false, NativeEvent.BUTTON_LEFT));
		target.dispatchEvent(Document.get().createMouseMoveEvent(1, 0, 0, 50, y, false, false, false, false, NativeEvent.BUTTON_LEFT));
		target.dispatchEvent(Document.get().createMouseUpEvent(1, 0, 0, 50, y, false, false, false, false, NativeEvent.BUTTON_LEFT));
	}

	private static boolean shown(Element e) {
		// Only inline style is read, so an element hidden by a stylesheet rule still counts as
		// shown; any ancestor with display none hides it.
		for (; e != null; e = e.getParentElement())
			if ("none".equals(e.getStyle().getDisplay()))
				return false;
		return true;
	}

	private static String frameSources() {
		StringBuilder result = new StringBuilder();
		NodeList<Element> frames = Document.get().getElementsByTagName("iframe");
		for (int i = 0; i < frames.getLength(); i++)
			result.append(frames.getItem(i).getAttribute("src")).append(' ');
		return result.toString();
	}

	/** The texts of the message boxes shown, closed with their OK button. */
	private static String alerts() {
		StringBuilder result = new StringBuilder();
		NodeList<Element> elements = Document.get().getElementsByTagName("div");
		for (int i = 0; i < elements.getLength(); i++)
			if (elements.getItem(i).hasClassName("gwt-DialogBox")) {
				// Each dialog's text is kept, then its first button is clicked to close it.
				result.append(elements.getItem(i).getInnerText()).append(' ');
				((ButtonElement) elements.getItem(i).getElementsByTagName("button").getItem(0).cast()).click();
			}
		return result.toString();
	}
}
