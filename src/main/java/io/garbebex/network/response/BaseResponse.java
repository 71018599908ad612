/*
 * Generic response envelope Gson fills from JSON: the text from "msg" or "message", an int code, a
 * "serverToken" string and a payload of type Data, exposed through read-only getters.
 */
package io.garbebex.network.response;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<Data> {
    @SerializedName(alternate = "message", value = "msg")
    private String mMessage;
    @SerializedName("code")
    private int mCode;
    @SerializedName("serverToken")
    private String serverToken;
    @SerializedName("data")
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

    public final String getServerToken() {
        return serverToken;
    }
}
