// Stand-in for the geasytools diagram-interchange api: a shape, with its bounds and labels.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.IBounds;

import java.util.List;

public interface ILabeledShape extends IDiagramElement {

	IBounds getBounds();

	List<ILabel> getOwnedLabels();
}
