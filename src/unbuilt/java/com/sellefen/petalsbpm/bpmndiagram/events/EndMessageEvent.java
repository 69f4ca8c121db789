/*
 * A diagram element that draws an end message event and lazily supplies its editor model. After
 * the base init, init builds the event's path on the panel canvas and attaches it to the element's
 * group. The context menu offers only a message flow proxy. Connectable handlers are attached in
 * the constructor, and the drop callbacks do nothing.
 */
package com.sellefen.petalsbpm.bpmndiagram.events;

import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.geasysvg.core.impl.Path;
import com.sellefen.geasytools.geasyui.api.connectable.IConnectableElementDefaulHandlers;
import com.sellefen.geasytools.geasyui.api.contextualmenu.IHasMenuDragProxy;
import com.sellefen.geasytools.geasyui.api.droppable.events.IDropRefusedEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOutEvent;
import com.sellefen.geasytools.geasyui.api.droppable.events.IOverEvent;
import com.sellefen.geasytools.geasyui.impl.connectable.ConnectableElementDefaultHandlers;
import com.sellefen.petalsbpm.bpmndiagram.BPMNElementsPath;
import com.sellefen.petalsbpm.bpmndiagram.ProcessPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.connectors.MessageFlowMenuDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.editormodels.MessageEventEditorModel;
import com.google.gwt.core.client.GWT;

import java.util.LinkedHashSet;

public class EndMessageEvent extends EndEvent {

	private Path mainPath;
	private ConnectableElementDefaultHandlers	defaultHandlers = new ConnectableElementDefaultHandlers(this);
	private MessageEventEditorModel		editorModel;

	public EndMessageEvent(ProcessPanel definitionPanel, String id) {
		super(definitionPanel, id);
		
		// Field initializers run only after super(...) returns, so this is the first point where
		// defaultHandlers is set and can be attached.
		this.defaultHandlers.attachDefaultHandlers();
	}

	@Override
	protected void init() {
		super.init();

		this.mainPath = getDefinitionPanel().getCanvas().createPath(BPMNElementsPath.EVENT_END_MESSAGE, -15, -15);
		// The stroke colour differs from the fill here, whereas EndNoneEvent uses the same colour
		// for both.
		this.mainPath.setFillColour("#F26922");
		this.mainPath.setStokeColour("white");
		this.getGroup().appendChild(mainPath);
		this.mainPath.translate(-15, -15);
	}

	@Override
	public String getName() {
		return "End Message Event";
	}

	public IConnectableElementDefaulHandlers getDefaultHandlers() {
		return null;
	}

	/**
	 * Creates the MessageEventEditorModel through GWT.create on the first call and returns that
	 * same instance afterwards, so edits persist across calls.
	 */
	@Override
	public IEditorModel getEditorModel() {
		if (this.editorModel == null) {
			this.editorModel = GWT.create(MessageEventEditorModel.class);
		}
		return this.editorModel;
	}

	public void onDropRefused(IDropRefusedEvent iRefusedEvent) {

	}

	public void onOut(IOutEvent iOutEvent) {

	}

	public void onOver(IOverEvent iOverEvent) {
		
	}


	/**
	 * Builds a new set on each call, holding one message flow drag proxy shown with a small icon
	 * and no label.
	 */
	@Override
	public LinkedHashSet<IHasMenuDragProxy> getDragProxies() {
		LinkedHashSet<IHasMenuDragProxy> result = new LinkedHashSet<IHasMenuDragProxy>();
		
		MessageFlowMenuDragProxy m = new MessageFlowMenuDragProxy(this.getUIPanel());
		m.setSmallIcon(true);
		m.setLabelVisible(false);
		result.add(m);
		
		return result;
	}

}
