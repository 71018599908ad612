/*
 * Checked exception with no fields of its own; its three constructors pass nothing, a message or a
 * cause to Exception.
 */
package io.garbebex.network.exception;

public class InvalidResponseBodyException extends Exception {

    public InvalidResponseBodyException() {
        super();
    }

    public InvalidResponseBodyException(String detailMessage) {
        super(detailMessage);
    }

    public InvalidResponseBodyException(Throwable throwable) {
        super(throwable);
    }
}
