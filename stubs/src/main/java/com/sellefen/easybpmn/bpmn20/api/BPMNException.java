// Stand-in for the easybpmn BPMN 2.0 model: the checked exception of a failed model operation.
package com.sellefen.easybpmn.bpmn20.api;

public class BPMNException extends Exception {
    public BPMNException(String message) {
        super(message);
    }

    public BPMNException(String message, Throwable cause) {
        super(message, cause);
    }
}
