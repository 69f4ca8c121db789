// Stand-in for geasytools' diagram editor api: a notification shown on a diagram view beside an element.
package com.sellefen.geasytools.diagrameditor.api.validation;

import com.google.gwt.user.client.ui.IsWidget;

public interface IContextualNotification extends IsWidget {
}
