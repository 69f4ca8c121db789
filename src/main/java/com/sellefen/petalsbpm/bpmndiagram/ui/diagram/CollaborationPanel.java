/*
 * Collaboration panel that keeps ProcessPanel's behaviour, adds pools to the accepted types,
 * creates its own palette on first use, and picks its name from whether the process is executable.
 */
package com.sellefen.petalsbpm.bpmndiagram.ui.diagram;

import com.sellefen.geasytools.geasyui.api.draggable.IDraggableElement;
import com.sellefen.geasytools.geasyui.api.palette.IPalette;
import com.sellefen.petalsbpm.bpmndiagram.palette.CollaborationPalette;
import com.sellefen.petalsbpm.bpmndiagram.ui.collaboration.Pool;

import java.util.HashSet;

/**
 * The drawing of a collaboration: a process panel that takes any number of pools.
 */
public class CollaborationPanel extends ProcessPanel {

	public CollaborationPanel(int width, int height, boolean isExecutable) {
		super(width, height, isExecutable);
	}

	@Override
	public HashSet<Class<? extends IDraggableElement>> getAcceptedTypes() {
		// Starts from the superclass set and adds Pool, so every type a process panel accepts is
		// also accepted here.
		HashSet<Class<? extends IDraggableElement>> acceptedTypes = super.getAcceptedTypes();
		acceptedTypes.add(Pool.class);
		return acceptedTypes;
	}

	@Override
	public IPalette getPalette() {
		if (palette == null) {
			// Created on the first call and kept in the inherited field for later calls.
			palette = new CollaborationPalette(this);
		}
		return palette;
	}

	@Override
	public String getName() {
		return isExecutableProcess() ? "Executable Collaboration" : "Non-Executable Collaboration";
	}
}
