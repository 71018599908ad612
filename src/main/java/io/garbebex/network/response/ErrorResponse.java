/*
 * Holds the "message" text of an error body, which is null when the key is absent.
 */
package io.garbebex.network.response;

import com.google.gson.annotations.SerializedName;

public class ErrorResponse {

    @SerializedName("message")
    private String mErrorMessage;

    public final String getErrorMessage() { return mErrorMessage; }

}
