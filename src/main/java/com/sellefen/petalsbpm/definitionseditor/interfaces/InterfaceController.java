/*
 * Drives the interface grid. It installs a combo editor of implementation refs on the grid's ref
 * column. When an interface is clicked, it shows that interface's operations under a new
 * OperationController, passing the messages, errors and operation refs it was built with, and
 * itself. After each edit it fires AddInterfaceEvent for an interface that has a name and at least
 * one operation. Add, remove and before-edit events need no action here.
 */
package com.sellefen.petalsbpm.definitionseditor.interfaces;

import com.sellefen.geasytools.gwtextwidgets.grid.events.AddElementEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.AfterEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.BeforeEditRecordEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.CellClickEvent;
import com.sellefen.geasytools.gwtextwidgets.grid.events.EditableGridHandler;
import com.sellefen.geasytools.gwtextwidgets.grid.events.RemoveElementEvent;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IErrorBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.common.IMessageBean;
import com.sellefen.petalsbpm.business.domain.bpmn2.to.api.standard.service.IInterfaceBean;
import com.sellefen.petalsbpm.definitionseditor.common.AbstractController;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddInterfaceEvent;
import com.sellefen.petalsbpm.definitionseditor.operation.OperationController;
import com.sellefen.petalsbpm.definitionseditor.operation.WSDLOperationImplementationRefComboBox;
import com.gwtext.client.widgets.grid.GridEditor;

import java.util.List;

/**
 * Watches the interface grid. A click on an interface shows its operations, watched by an
 * operation controller; an interface with a name and an operation is announced (operations added
 * later announce it again through this controller).
 */
public class InterfaceController extends AbstractController implements EditableGridHandler {

	private InterfacePanel panel;
	/**
	 * These lists are passed unchanged to every operation controller created on a click.
	 */
	private List<IMessageBean> msgs;
	private List<IErrorBean> errors;
	private List<String> operationRefs;
	/**
	 * The interface whose operations are shown. It is compared by identity so that repeated clicks
	 * on the same row do not rebuild the operation grid.
	 */
	private IInterfaceBean shownInterface;

	public InterfaceController(InterfacePanel panel, List<IMessageBean> msgs, List<IErrorBean> errors,
			List<String> implementationRefs, List<String> operationRefs) {
		super();
		this.panel = panel;
		this.msgs = msgs;
		this.errors = errors;
		this.operationRefs = operationRefs;
		panel.addHandler(this);
		// InterfacePanel leaves this column without an editor, so the controller supplies the
		// combo of refs.
		panel.getImplementationRefColumn().setEditor(
				new GridEditor(new WSDLOperationImplementationRefComboBox(implementationRefs)));
	}

	@Override
	public void onCellClick(CellClickEvent event) {
		IInterfaceBean itf = panel.getValues().get(event.getRowIndex());
		// A second click on the shown interface keeps the existing operation grid and controller,
		// while a click on another row replaces both.
		if (itf != shownInterface) {
			shownInterface = itf;
			new OperationController(panel.showOperations(itf), msgs, errors, operationRefs, itf, this);
		}
	}

	@Override
	public void onAfterEditRecord(AfterEditRecordEvent<?> event) {
		IInterfaceBean itf = panel.getValues().get(event.getRowIndex());
		// This is the same test as InterfacePanel.isValid. For example, a named interface with no
		// operation yet is not announced until an operation is added. After that, every edit that
		// passes the test fires the event again.
		if (itf.getName() != null && !itf.getName().equals("") && !itf.getOperations().isEmpty()) {
			fireEvent(new AddInterfaceEvent(itf));
		}
	}

	@Override
	public void onAddElement(AddElementEvent<?> event) {
	}

	@Override
	public void onBeforeEditorRecord(BeforeEditRecordEvent<?> event) {
	}

	@Override
	public void onRemoveElement(RemoveElementEvent<?> event) {
	}
}
