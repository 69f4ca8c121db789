// Stand-in for geasytools' diagram editor api: the drawing of one diagram, a UI panel whose elements are
// diagram element views; it holds its diagram-interchange model, its editor model, its palette and its
// conformity rules.
package com.sellefen.geasytools.diagrameditor.api.graphic;

import com.sellefen.geasytools.diagrameditor.api.graphic.events.IDiagramViewHandler;
import com.sellefen.geasytools.diagrameditor.api.modeleditor.IEditorModel;
import com.sellefen.geasytools.diagrameditor.api.syntax.ISyntaxModelBuilder;
import com.sellefen.geasytools.diagrameditor.api.validation.IContextualNotification;
import com.sellefen.geasytools.diagrameditor.api.validation.IDiagramViewConformityRule;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IDiagram;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IMainModelElement;
import com.sellefen.geasytools.geasyui.api.palette.IPalette;
import com.sellefen.geasytools.geasyui.api.uipanel.IUIPanel;

import java.util.HashSet;

public interface IDiagramView extends IUIPanel {

	/**
	 * A model-manager proxy, whose root element is the plane holding the diagram elements of the views.
	 */
	IDiagram getDiagram();

	void setDiagram(IDiagram diagram);

	IEditorModel getEditorModel();

	IDiagramElementViewFactory getElementFactory();

	IDiagramElementView getUIElementById(String id);

	IPalette getPalette();

	void addHandler(IDiagramViewHandler handler);

	HashSet<IDiagramViewConformityRule> getConformityRules();

	IMainModelElement getMainModel();

	void setMainModel(IMainModelElement mainModel);

	HashSet<IContextualNotification> getContextualNotifications();

	void setContextualNotification(int x, int y, IContextualNotification notification);

	ISyntaxModelBuilder<?> getSyntaxModelBuilder();
}
