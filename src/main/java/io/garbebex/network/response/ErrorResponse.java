package io.garbebex.network.response;

import Hb.b;

/**
 * getErrorMessage returns null when mErrorMessage was never set.
 */
public class ErrorResponse {

    @b("message")
    private String mErrorMessage;

    public final String getErrorMessage() { return mErrorMessage; }

}
