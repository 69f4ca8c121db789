package com.sellefen.petalsbpm.bpmndiagram.ui.events;

/**
 * Implemented by the catching message and timer intermediate events; declares no methods.
 */
public interface IIntermediateCatchUI {
    
    // marker interface for intermediate catching event UI.
}
