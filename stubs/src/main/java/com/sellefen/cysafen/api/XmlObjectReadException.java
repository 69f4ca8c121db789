// Stand-in for the cysafen XML binding: the checked exception of a failed read.
package com.sellefen.cysafen.api;

public class XmlObjectReadException extends Exception {
    public XmlObjectReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
