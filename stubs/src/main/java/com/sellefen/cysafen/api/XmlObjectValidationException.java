// Stand-in for the cysafen XML binding: the checked exception of a failed validation.
package com.sellefen.cysafen.api;

public class XmlObjectValidationException extends Exception {
    public XmlObjectValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
