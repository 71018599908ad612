// A stand-in for the Truecaller SDK's verification error (the SDK is not served): a type code and a message.
package com.truecaller.android.sdk.common;

import java.io.Serializable;

public class TrueException implements Serializable {
    private final int type;
    private final String message;

    public TrueException(int type, String message) {
        this.type = type;
        this.message = message;
    }
}
