/*
 * Generic response envelope Gson fills from JSON that may use either of two naming schemes: "msg"
 * or "message", "code" or "statusCode", and "data" or "postData". A separate "error" string holds
 * the error text.
 */
package io.garbebex.network.response;

import com.google.gson.annotations.SerializedName;

public class GarbebexResponse<Data> {

    @SerializedName(alternate = {"message"}, value = "msg")
    private String mMessage;

    /**
     * A body with neither key leaves the code at 0, the int default.
     */
    @SerializedName(alternate = {"statusCode"}, value = "code")
    private int mCode;

    @SerializedName("error")
    private String mErrorMessage;

    @SerializedName(alternate = {"postData"}, value = "data")
    private Data mData;

    public final String getMessage() {
        return mMessage;
    }

    public final int getCode() {
        return mCode;
    }

    public final Data getData() {
        return mData;
    }

    public final String getErrorMessage() { return mErrorMessage; }

    @Override
    public final String toString() {
        return "{" +
                "code: '" + mCode +
                ", message: '" + mMessage +
                "', errorMessage: '" + mErrorMessage +
                "', data: '" + mData +
                '}';
    }
}
