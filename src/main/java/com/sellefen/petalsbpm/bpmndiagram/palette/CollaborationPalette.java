/*
 * Behaves exactly as the process palette it extends and adds nothing to it.
 */
package com.sellefen.petalsbpm.bpmndiagram.palette;

import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;

public class CollaborationPalette extends ProcessPalette {

	public CollaborationPalette(IUIPanel uipanel) {
		super(uipanel);
	}
}
