/*
 * Extends CommonHandler with callbacks for adding and removing an operation, each taking its own
 * event class.
 */
package com.sellefen.petalsbpm.definitionseditor.interfaces.events;

import com.sellefen.petalsbpm.definitionseditor.common.events.CommonHandler;

public interface InterfaceHandler extends CommonHandler {

	void onAddOperation(AddOperationEvent event);
	void onRemoveOperation(RemoveOperationEvent event);
}
