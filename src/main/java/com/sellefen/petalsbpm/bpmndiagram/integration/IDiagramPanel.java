/*
 * Describes what a diagram tab must provide to the controller: its view, palette, editor view,
 * diagram and monitoring controllers, and a use-case map. The map's keys are the names listed in
 * the toolbar, and its values are passed to the service to load a diagram.
 */
package com.sellefen.petalsbpm.bpmndiagram.integration;

import com.sellefen.geasytools.client.monitoring.api.IHasMonitoring;
import com.sellefen.geasytools.client.monitoring.api.IMonitoringController;
import com.sellefen.geasytools.diagrameditor.DiagramController;
import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;
import com.sellefen.geasytools.diagrameditor.impl.modeleditor.EditorView;
import com.sellefen.geasytools.geasyui.impl.palette.Palette;
import com.google.gwt.user.client.ui.IsWidget;

import java.util.HashMap;

@SuppressWarnings("rawtypes")
public interface IDiagramPanel extends IsWidget, IHasMonitoring{

	public IDiagramView getDiagramView();
	public Palette getPalette();
	public EditorView getEditorView();
	public DiagramController getDiagramController();
	public IMonitoringController getMonitoringController();
	public HashMap<String, String>getNameValueUseCasePairs();
}
