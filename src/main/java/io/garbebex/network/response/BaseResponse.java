package io.garbebex.network.response;

import Hb.b;

/**
 * Fields that were never set keep Java defaults: null for strings and data, and 0 for mCode.
 */
public class BaseResponse<Data> {
    @b(alternate = "message", value = "msg")
    private String mMessage;
    @b("code")
    private int mCode;
    @b("serverToken")
    private String serverToken;
    @b("data")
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
