// Stand-in for geasytools' diagram editor api: a rule a whole diagram view must respect.
package com.sellefen.geasytools.diagrameditor.api.validation;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramView;

public interface IDiagramViewConformityRule extends IConformityRule {

	IDiagramView getNonConformDiagramView();

	boolean isConform(IDiagramView diagramView);
}
