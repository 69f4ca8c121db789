// Stand-in for the geasytools model manager: what a property form template does once its widgets are laid out.
package com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.template;

import com.sellefen.geasytools.modeleditor.modelmanager.client.uibinder.IWidgetProvider;

public interface ITemplateHandler {

	void onBind(IWidgetProvider widgetProvider);
}
