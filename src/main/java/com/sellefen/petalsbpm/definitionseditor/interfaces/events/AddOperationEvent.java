/*
 * Holds no data or behaviour; InterfaceHandler.onAddOperation accepts it as its parameter.
 */
package com.sellefen.petalsbpm.definitionseditor.interfaces.events;

public class AddOperationEvent {
}
