/*
 * Drives the definitions editor through simulated DOM events and then checks the underlying
 * definitions. gwtSetUp builds a fresh example, an editor and a controller bound to both, and
 * attaches the editor so its grids render into the document; gwtTearDown detaches it. The helpers
 * work on the grids as tables: cell picks a table under a widget by index and skips its header
 * row. click, type and choose dispatch the events a user would. The assertions then read defs,
 * expecting the controller to have written each edit into it.
 */
package com.sellefen.petalsbpm.definitionseditor;

import com.sellefen.geasyschema.domain.impl.Element;
import com.sellefen.geasyschema.domain.impl.Schema;
import com.sellefen.geasywsdl.domain.impl.Definitions;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.Constants.ItemKind;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IItemDefinitionBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IOperationBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.mock.MockDefinitionsDB;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.ErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.common.MessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.DefinitionsBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.NamespaceDeclaration;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.WSDLImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.infrastructure.xsd.XSDImportBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.standard.service.InterfaceBean;
import com.sellefen.petalsbpm.definitionseditor.imports.DefinitionsAvailableImport;
import com.google.gwt.dom.client.Document;
import com.google.gwt.dom.client.InputElement;
import com.google.gwt.dom.client.NodeList;
import com.google.gwt.dom.client.TableElement;
import com.google.gwt.junit.client.GWTTestCase;
import com.google.gwt.user.client.ui.RootPanel;
import com.google.gwt.user.client.ui.Widget;

/**
 * The editor on the single example, edited through its grids as a user does (clicks, typing,
 * choices in the combo boxes); the definitions are checked afterwards.
 */
public class GwtTestDefinitionsEditor extends GWTTestCase {

	private DefinitionsEditor editor;
	private DefinitionsBean defs;
	private DefinitionsController controller;

	@Override
	public String getModuleName() {
		return "com.sellefen.petalsbpm.definitionseditor.DefinitionsEditor";
	}

	@Override
	protected void gwtSetUp() {
		defs = MockDefinitionsDB.getSingleExample();
		editor = new DefinitionsEditor();
		// The tests never call the controller after setup except for load, so every change they
		// check in defs must come through this binding.
		controller = new DefinitionsController(editor, defs);
		// Attaching is required: choose searches the whole document for combo entries, and events
		// reach only elements that are in the document.
		RootPanel.get().add(editor);
	}

	@Override
	protected void gwtTearDown() {
		editor.removeFromParent();
	}

	public void testShowsTheExample() {
		assertEquals(2, editor.getItemDefinitionPanel().getGridPanel().getStore().getCount());
		// Row 1 is the second message; column 1 shows its item definition as name followed by the
		// structure in parentheses.
		assertEquals("invoiceMessageItem (xsd:string)", cell(editor.getMessagePanel(), 1, 1).getInnerText());
		assertEquals("supplierInterface", cell(editor.getInterfacePanel(), 0, 0).getInnerText());
	}

	public void testAddItemDefinition() {
		click(editor.getItemDefinitionPanel(), "Add item definition");
		// The example has two item definitions in rows 0 and 1, so the added one is row 2.
		type(cell(editor.getItemDefinitionPanel(), 2, 1), "xsd:int");
		choose(cell(editor.getItemDefinitionPanel(), 2, 2), "Information");
		assertEquals(3, defs.getItemDefinitions().size());
		IItemDefinitionBean added = defs.getItemDefinitions().get(2);
		assertEquals("xsd:int", added.getStructureRef());
		assertEquals(ItemKind.INFORMATION, added.getItemKind());
	}

	/**
	 * Only the structure is set and no kind is chosen; the count staying at 2 shows the incomplete
	 * row is not added.
	 */
	public void testIncompleteItemDefinitionIsNotAdded() {
		click(editor.getItemDefinitionPanel(), "Add item definition");
		type(cell(editor.getItemDefinitionPanel(), 2, 1), "xsd:int");
		assertEquals(2, defs.getItemDefinitions().size());
	}

	public void testAddMessage() {
		click(editor.getMessagePanel(), "Add message");
		type(cell(editor.getMessagePanel(), 2, 0), "payment");
		choose(cell(editor.getMessagePanel(), 2, 1), "orderMessageItem (xsd:string)");
		IMessageBean added = defs.getMessages().get(2);
		assertEquals("payment", added.getName());
		assertSame(defs.getItemDefinitions().get(0), added.getItemDefinition());
	}

	public void testAddError() {
		click(editor.getErrorPanel(), "Add error");
		// The example has no errors, so the added error is the first row; the signal test relies
		// on the same fact.
		type(cell(editor.getErrorPanel(), 0, 0), "declined");
		assertEquals("declined", defs.getErrors().get(0).getName());
	}

	public void testAddSignal() {
		click(editor.getSignalPanel(), "Add signal");
		type(cell(editor.getSignalPanel(), 0, 0), "cancelled");
		assertEquals("cancelled", defs.getSignals().get(0).getName());
	}

	public void testAddInterfaceWithOperation() {
		click(editor.getInterfacePanel(), "Add interface");
		type(cell(editor.getInterfacePanel(), 1, 0), "Billing");
		click(editor.getInterfacePanel(), "Add operation");
		// Grid index 1 is the second table element inside the interface panel, expected to be the
		// new interface's operation grid.
		type(cell(editor.getInterfacePanel(), 1, 0, 0), "bill");
		choose(cell(editor.getInterfacePanel(), 1, 0, 1), "orderMessage:order");
		choose(cell(editor.getInterfacePanel(), 1, 0, 2), "invoiceMessage:invoice");
		assertEquals(2, defs.getInterfaces().size());
		IInterfaceBean added = defs.getInterfaces().get(1);
		assertEquals("Billing", added.getName());
		IOperationBean bill = added.getOperations().get(0);
		assertEquals("bill", bill.getName());
		// The outgoing message is the second one, the one picked as "invoiceMessage:invoice"
		// above.
		assertSame(defs.getMessages().get(1), bill.getMessageOut());
	}

	public void testAddImports() {
		Schema schema = new Schema();
		schema.getElements().add(new Element("Payment"));
		// DefinitionsAvailableImport is a shared singleton; the final assertion expects both
		// imports to be taken off it again.
		DefinitionsAvailableImport.getInstance().addImport(
				new XSDImportBean(new NamespaceDeclaration("pay", "http://example.org/payment"), schema));
		WSDLImportBean wsdl = new WSDLImportBean(new NamespaceDeclaration("ship", "http://example.org/shipping"),
				new Definitions());
		wsdl.getMessages().add(new MessageBean("shipRequest"));
		wsdl.getErrors().add(new ErrorBean("noCarrier"));
		wsdl.getInterfaces().add(new InterfaceBean("shipping"));
		DefinitionsAvailableImport.getInstance().addImport(wsdl);
		// Reloading makes the import panel list the imports registered after setup.
		controller.load(defs);
		// Each round selects the first available import and adds it. Because added imports leave
		// the available list, the remaining one moves up to the first row for the second round.
		for (int i = 0; i < 2; i++) {
			click(cell(editor.getImportPanel(), 1, 0, 0));
			click(editor.getImportPanel(), "Add import");
		}
		assertEquals(2, defs.getImports().size());
		assertEquals(2, defs.getImportsNsDeclarations().size());
		// The schema's element Payment is expected as the third item definition, with its
		// structure prefixed by the import's namespace prefix "pay".
		assertEquals("pay:Payment", defs.getItemDefinitions().get(2).getStructureRef());
		assertSame(wsdl.getMessages().get(0), defs.getMessages().get(2));
		assertSame(wsdl.getErrors().get(0), defs.getErrors().get(0));
		assertSame(wsdl.getInterfaces().get(0), defs.getInterfaces().get(1));
		assertTrue(DefinitionsAvailableImport.getInstance().getImports().isEmpty());
	}

	private static com.google.gwt.dom.client.Element cell(Widget widget, int row, int col) {
		return cell(widget, 0, row, col);
	}

	/** The cell of a row of the widget's grid at this index (the header row aside). */
	private static com.google.gwt.dom.client.Element cell(Widget widget, int grid, int row, int col) {
		NodeList<com.google.gwt.dom.client.Element> tables = widget.getElement().getElementsByTagName("table");
		// Tables are counted in document order among all table elements under the widget; row + 1
		// skips the header row, so row 0 is the first data row.
		return TableElement.as(tables.getItem(grid)).getRows().getItem(row + 1).getCells().getItem(col);
	}

	private static void click(com.google.gwt.dom.client.Element element) {
		// The event has detail 1, all coordinates zero and no modifier keys.
		element.dispatchEvent(Document.get().createClickEvent(1, 0, 0, 0, 0, false, false, false, false));
	}

	/** Clicks the button of this text in the widget. */
	private static void click(Widget widget, String text) {
		NodeList<com.google.gwt.dom.client.Element> buttons = widget.getElement().getElementsByTagName("button");
		for (int i = 0; i < buttons.getLength(); i++) {
			// Only an exact text match counts, and the first matching button is clicked.
			if (text.equals(buttons.getItem(i).getInnerText())) {
				click(buttons.getItem(i));
				return;
			}
		}
		fail("no button " + text);
	}

	/** Opens the cell's editor, types the text and commits it. */
	private static void type(com.google.gwt.dom.client.Element cell, String text) {
		click(cell);
		InputElement input = InputElement.as(cell.getElementsByTagName("input").getItem(0));
		input.setValue(text);
		// Setting the value fires no DOM event by itself, so the change event is what lets the
		// grid commit the typed text.
		input.dispatchEvent(Document.get().createChangeEvent());
	}

	/** Opens the cell's combo box and chooses the entry of this text. */
	private static void choose(com.google.gwt.dom.client.Element cell, String text) {
		click(cell);
		// The first button inside the opened cell is taken as the combo box's trigger.
		click(cell.getElementsByTagName("button").getItem(0));
		NodeList<com.google.gwt.dom.client.Element> entries = Document.get().getElementsByTagName("div");
		for (int i = 0; i < entries.getLength(); i++) {
			com.google.gwt.dom.client.Element entry = entries.getItem(i);
			// The class name must equal "gx-combo-item" exactly, so an entry carrying any
			// additional class is not found.
			if ("gx-combo-item".equals(entry.getClassName()) && text.equals(entry.getInnerText())) {
				click(entry);
				return;
			}
		}
		fail("no entry " + text);
	}
}
