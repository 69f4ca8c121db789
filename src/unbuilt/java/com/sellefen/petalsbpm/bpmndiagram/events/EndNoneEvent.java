/*
 * Draws an end none event on the process panel and lazily supplies its editor model. It follows
 * the same construction and init steps as EndMessageEvent, but uses the none-event path, gives the
 * fill and stroke the same colour, and does not override getDragProxies. Its drop callbacks do
 * nothing.
 */
package com.sellefen.petalsbpm.bpmndiagram.events;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.BPMNElementsPath;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.EndNoneEventEditorModel;
import com.google.gwt.core.client.GWT;

public class EndNoneEvent extends EndEvent {

	private Path mainPath;
	private ConnectableElementDefaultHandlers	defaultHandlers = new ConnectableElementDefaultHandlers(this);
	private EndNoneEventEditorModel		editorModel;

	public EndNoneEvent(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		
		// As in EndMessageEvent, the field initializer has run by the time super(...) returns, so
		// defaultHandlers is set when it is attached here.
		this.defaultHandlers.attachDefaultHandlers();
	}

	@Override
	protected void init() {
		super.init();

		this.mainPath = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.EVENT_END_NONE, -15, -15);
		this.mainPath.setFillColour("#F26922");
		this.mainPath.setStokeColour("#F26922");
		this.getGroup().appendChild(mainPath);
		this.mainPath.translate(-15, -15);
	}

	@Override
	public String getName() {
		return "End None Event";
	}

	public IConnectableElementDefaulHandlers getDefaultHandlers() {
		return null;
	}

	@Override
	public IEditorModel getEditorModel() {
		// The first call creates an EndNoneEventEditorModel via GWT.create, and later calls return
		// the cached instance.
		if (this.editorModel == null) {
			this.editorModel = GWT.create(EndNoneEventEditorModel.class);
		}
		return this.editorModel;
	}

	public void onDropRefused(IDropRefusedEvent iRefusedEvent) {

	}

	public void onOut(IOutEvent iOutEvent) {

	}

	public void onOver(IOverEvent iOverEvent) {
		
	}

}
