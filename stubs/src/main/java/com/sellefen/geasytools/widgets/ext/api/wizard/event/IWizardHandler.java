// Stand-in for geasytools' wizard handler: told as the wizard loads, goes to the next or previous page,
// finishes or is cancelled.
package com.sellefen.geasytools.widgets.ext.api.wizard.event;

import com.google.gwt.event.shared.EventHandler;

public interface IWizardHandler extends EventHandler {

	void onLoad(ILoadEvent event);

	void onNext(INextEvent event);

	void onBack(IBackEvent event);

	void onFinish(IFinishEvent event);

	void onCancel(ICancelEvent event);
}
