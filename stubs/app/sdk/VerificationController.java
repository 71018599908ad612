// A stand-in for the Truecaller SDK's verification call/timeout controller under the name the app's code gives it
// (app.sdk.VerificationController; the SDK is not served). Only the calls app.verification.VerificationStartCallback
// makes. It keeps what it is given; it does not listen to phone calls or time anything (nothing in the project starts
// a verification).
package app.sdk;

import com.truecaller.android.sdk.common.VerificationCallback;

public class VerificationController {
    private VerificationCallback timeoutCallback;
    private long timeoutMillis;
    private Object listener;

    /** Keeps the callback to be told when the verification's time (millis) runs out. */
    public void startTimeout(VerificationCallback callback, long millis) {
        this.timeoutCallback = callback;
        this.timeoutMillis = millis;
    }

    /** Keeps the verification that waits for the call. */
    public void listen(Object verification) {
        this.listener = verification;
    }

    /** Forgets the timeout. */
    public void reset() {
        this.timeoutCallback = null;
        this.timeoutMillis = 0L;
    }

    /** Forgets the waiting verification. */
    public void stop() {
        this.listener = null;
    }
}
