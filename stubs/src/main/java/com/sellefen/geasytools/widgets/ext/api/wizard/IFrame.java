// Stand-in for geasytools' wizard frame: one page of a wizard.
package com.sellefen.geasytools.widgets.ext.api.wizard;

import com.google.gwt.user.client.ui.IsWidget;

public interface IFrame extends IsWidget {
}
