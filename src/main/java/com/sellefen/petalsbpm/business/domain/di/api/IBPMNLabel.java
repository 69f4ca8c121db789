/*
 * Diagram label that exposes its BPMNLabelStyle, the concrete style type from the impl package.
 */
package com.sellefen.petalsbpm.business.domain.di.api;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.api.ILabel;
import com.sellefen.petalsbpm.business.domain.di.impl.BPMNLabelStyle;

public interface IBPMNLabel extends ILabel {
	
	public BPMNLabelStyle getBPMNLabelStyle();

}
