/*
 * Diagram style specialised for BPMN labels, adding only access to the label's font.
 */
package com.sellefen.petalsbpm.business.domain.di.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Font;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.IStyle;

public interface IBPMNLabelStyle extends IStyle {

	Font getFont();

}
