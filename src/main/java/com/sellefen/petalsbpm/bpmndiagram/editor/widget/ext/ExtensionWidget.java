/*
 * Shows a list of attribute extensions as a text box and edits that list in a pop-up grid window.
 * Focusing or clicking the box opens the window with the current list loaded. Closing the window
 * stores the grid's valid rows as the new value, fires a change event and re-enables the box.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.widget.ext;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client.AttributeExtension;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.uifield.AbstractUIFieldWidget;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.FocusEvent;
import com.google.gwt.event.dom.client.FocusHandler;
import com.google.gwt.event.logical.shared.ValueChangeEvent;
import com.google.gwt.user.client.ui.TextBox;
import com.google.gwt.user.client.ui.Widget;
import com.gwtext.client.widgets.Panel;
import com.gwtext.client.widgets.Window;
import com.gwtext.client.widgets.event.WindowListenerAdapter;

import java.util.List;

public class ExtensionWidget extends AbstractUIFieldWidget<List<AttributeExtension>> implements FocusHandler{

	private TextBox textBox;
	private List<AttributeExtension> currentValue;
	private AttributeExtensionGrid grid;
	
	@Override
	protected Widget getMainWidget() {
		// The box is built once, on first request. setValue uses it, so this must run before any
		// non-null value is set.
		if (textBox == null) {
			textBox = new TextBox();
			textBox.addFocusHandler(this);
			if (currentValue != null)
				textBox.setTitle(currentValue.toString());
			textBox.addClickHandler(new ClickHandler() {

				@Override
				public void onClick(ClickEvent event) {
					doMyStuff();
				}
			});
		}
		return textBox;
	}
	
	@Override
	public List<AttributeExtension> getValue() {
		return currentValue;
	}

	@Override
	public void setValue(List<AttributeExtension> value, boolean fireEvent) {
		currentValue = value;
		// A null value leaves the box showing its old text, while getValue returns null.
		if (value != null)
			textBox.setValue(value.toString());
		if (fireEvent)
			ValueChangeEvent.fire(this, getValue());
	}
	
	private void doMyStuff() {
		// The box stays disabled while the window is open and is re-enabled only in the close
		// listener.
		textBox.setEnabled(false);
		grid = new AttributeExtensionGrid();
		grid.setWidth(600);
		grid.setHeight(500);
		final Window window = new Window();
		window.add(grid);
		if (currentValue != null)
			grid.load(currentValue);
		window.setWidth(600);
		window.doLayout();
		window.setHeight(500);
		window.addListener(new WindowListenerAdapter() {

			@Override
			public void onClose(Panel panel) {
				// However many rows were edited, only those the grid reports as valid become the
				// new value.
				ExtensionWidget.this.setValue(ExtensionWidget.this.grid.getValidValues(), true);
				window.destroy();
				textBox.setEnabled(true);
			}
			
		});
		window.show();
	}

	@Override
	public void onFocus(FocusEvent event) {
		doMyStuff();
	}
	
}
