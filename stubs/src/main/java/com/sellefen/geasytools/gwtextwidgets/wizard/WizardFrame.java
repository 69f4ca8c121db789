// Stand-in for the geasytools gwtextwidgets wizard frame: one page of a wizard, a panel of widgets.
package com.sellefen.geasytools.gwtextwidgets.wizard;

import com.sellefen.geasytools.widgets.ext.api.wizard.IFrame;
import com.gwtext.client.widgets.Panel;

public class WizardFrame extends Panel implements IFrame {

	/** A page of this wizard, which shows it. */
	public WizardFrame(Wizard wizard) {
		setBorder(false);
	}
}
