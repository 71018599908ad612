/*
 * Checked exception with a public message and error code; only the String constructor fills
 * message, and errorCode stays 0 unless set.
 */
package io.garbebex.network.exception;

public class ApiException extends Exception {
    public String message;
    public int errorCode;

    public ApiException() {
    }

    public ApiException(String detailMessage) {
        super(detailMessage);
        this.message = detailMessage;
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }
}
