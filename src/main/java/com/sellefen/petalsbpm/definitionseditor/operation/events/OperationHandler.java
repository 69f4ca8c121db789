/*
 * Callback contract for listeners of operation editing: besides what it inherits from
 * CommonHandler, an implementer reacts to an error being added and to one being removed.
 */
package com.sellefen.petalsbpm.definitionseditor.operation.events;

import com.sellefen.petalsbpm.definitionseditor.common.events.CommonHandler;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.AddErrorEvent;
import com.sellefen.petalsbpm.definitionseditor.definitions.events.RemoveErrorEvent;

public interface OperationHandler extends CommonHandler {

	public void onAddError(final AddErrorEvent event);

	public void onRemoveError(final RemoveErrorEvent event);

}
