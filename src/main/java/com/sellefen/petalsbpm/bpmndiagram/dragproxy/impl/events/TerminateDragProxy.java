/*
 * Palette drag proxy for the terminate end event, filling the hooks of AbstractBPMNDragProxy with
 * constants: TerminateEvent as the element type, small and full-size icon paths under the
 * end-event icons, the label and a longer description. TerminateMenuDragProxy extends it with
 * contextual-menu members.
 */
package com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.events;

import com.sellefen.geasytools.geasyui.api.core.IUIElement;
import com.sellefen.geasytools.geasyui.api.draggable.IHasDragProxyData;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;
import com.sellefen.petalsbpm.bpmndiagram.dragproxy.impl.common.AbstractBPMNDragProxy;
import com.sellefen.petalsbpm.bpmndiagram.ui.events.TerminateEvent;

public class TerminateDragProxy extends AbstractBPMNDragProxy {

	public TerminateDragProxy(IUIPanel uipanel) {
		super(uipanel);
	}
	
	@Override
	public Class<? extends IUIElement> getIUIElementType() {
		return TerminateEvent.class;
	}

	
	@Override
	protected String getSmallIcon() {
		return "images/ico/bpmn/events/end-terminate-event16x16.png";
	}

	@Override
	protected String getBigIcon() {
		return "images/ico/bpmn/events/end-terminate-event.png";
	}
	
	@Override
	protected String getLabel() {
		return "Terminate";
	}

	@Override
	protected String getDescription() {
		// The text is three concatenated literals, so the only spaces between the pieces are the
		// ones at the end of the first two literals.
		return "A Terminate End Event will cause the immediate cessation of " +
			   "the process instance at its current level and for any Sub-Processes, " +
			   "but will not terminate a higher-level parent Process";
	}
	
	public IHasDragProxyData getData() {
		return null;
	}
}
