/*
 * Empty class used only as the parameter type of onRemoveSignal.
 */
package com.sellefen.petalsbpm.definitionseditor.definitions.events;

public class RemoveSignalEvent {
}
