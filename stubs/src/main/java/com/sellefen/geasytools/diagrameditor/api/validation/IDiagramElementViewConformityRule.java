// Stand-in for geasytools' diagram editor api: a rule an element view must respect.
package com.sellefen.geasytools.diagrameditor.api.validation;

import com.sellefen.geasytools.diagrameditor.api.graphic.IDiagramElementView;

public interface IDiagramElementViewConformityRule extends IConformityRule {

	IDiagramElementView getNonConformElement();

	boolean isConform(IDiagramElementView diagramElementView);
}
