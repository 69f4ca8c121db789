/*
 * Holds no data or behaviour; InterfaceHandler.onRemoveOperation accepts it as its parameter.
 */
package com.sellefen.petalsbpm.definitionseditor.interfaces.events;

public class RemoveOperationEvent {
}
