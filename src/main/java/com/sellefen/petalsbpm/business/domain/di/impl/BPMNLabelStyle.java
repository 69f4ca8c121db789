/*
 * Concrete label style that adds a settable font to the inherited style data; the font stays null
 * until setFont is called.
 */
package com.sellefen.petalsbpm.business.domain.di.impl;

import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.diagramcommon.layout.Font;
import com.sellefen.geasytools.diagrameditor.domain.diagramdefinition.interchange.impl.Style;
import com.sellefen.petalsbpm.business.domain.di.api.IBPMNLabelStyle;

public class BPMNLabelStyle extends Style implements IBPMNLabelStyle {

	private Font font;

	public void setFont(Font font) {
		this.font = font;
	}

	@Override
	public Font getFont() {
		return font;
	}

}
