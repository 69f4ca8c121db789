// Stand-in for the geasytools extension api: an object carried as an extension of a model element.
package com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.extension.client;

import java.io.Serializable;

public interface ObjectExtension extends Serializable {
}
