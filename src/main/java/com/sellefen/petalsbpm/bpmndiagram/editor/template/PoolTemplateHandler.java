/*
 * Hides the interfaces row of the pool editor when the pool's process panel is not executable. The
 * panel comes from the pool's CoreBPMNElement view or, when there is no view, directly from the
 * editor model's lookup. The row is then found by scanning the FlexTable that holds the interfaces
 * widget.
 */
package com.sellefen.petalsbpm.bpmndiagram.editor.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.lookup.IHasLookupProxy;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetProvider;
import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template.ITemplateHandler;
import com.sellefen.petalsbpm.bpmndiagram.ui.common.CoreBPMNElement;
import com.sellefen.petalsbpm.bpmndiagram.ui.diagram.ProcessPanel;
import com.google.gwt.user.client.ui.FlexTable;
import com.google.gwt.user.client.ui.Widget;

/**
 * The interfaces of a pool are edited only for an executable process: their row is hidden on the
 * pools of a descriptive one.
 */
public class PoolTemplateHandler implements ITemplateHandler {

	private final PoolTemplate template;

	public PoolTemplateHandler(PoolTemplate template) {
		this.template = template;
	}

	public void onBind(IWidgetProvider widgetProvider) {
		IHasLookupProxy lookup = (IHasLookupProxy) template.getEditorModel();
		CoreBPMNElement element = (CoreBPMNElement) lookup.lookup(CoreBPMNElement.class);
		// Prefers the view's panel and falls back to a looked-up ProcessPanel. Either may be null,
		// which leaves the row shown.
		ProcessPanel panel = element != null ? element.getDefinitionPanel() : (ProcessPanel) lookup.lookup(ProcessPanel.class);
		Widget interfaces = widgetProvider.getWidget("interfaces");
		// Any failed guard keeps the row visible: no panel, an executable process, no interfaces
		// widget, or a widget outside a FlexTable.
		if (panel != null && !panel.isExecutableProcess() && interfaces != null && interfaces.getParent() instanceof FlexTable) {
			FlexTable rows = (FlexTable) interfaces.getParent();
			for (int row = 0; row < rows.getRowCount(); row++) {
				// The widget is expected in column 1, and the cell-count check keeps getWidget
				// within short rows.
				if (rows.getCellCount(row) > 1 && rows.getWidget(row, 1) == interfaces) {
					// The row is hidden, not removed, so the table's row indexes stay the same.
					rows.getRowFormatter().setVisible(row, false);
				}
			}
		}
	}
}
