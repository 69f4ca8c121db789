// Stand-in for geasytools' diagram editor api: the editor model of a diagram element view (its properties).
package com.sellefen.geasytools.diagrameditor.api.modeleditor;

public interface IEditorModel {
}
