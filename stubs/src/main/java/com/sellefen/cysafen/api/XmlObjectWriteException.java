// Stand-in for the cysafen XML binding: the checked exception of a failed write.
package com.sellefen.cysafen.api;

public class XmlObjectWriteException extends Exception {
    public XmlObjectWriteException(String message, Throwable cause) {
        super(message, cause);
    }
}
