// A stand-in for the Truecaller SDK's SMS Retriever receiver under the name the app's code gives it
// (app.sms.SmsBroadcastReceiver; the SDK is not served). It keeps the callback and kind it is built with; reading
// the retrieved SMS is not done here (nothing in the project starts a verification).
package app.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.truecaller.android.sdk.common.VerificationCallback;

public class SmsBroadcastReceiver extends BroadcastReceiver {
    private final VerificationCallback callback;
    private final int kind;

    public SmsBroadcastReceiver(VerificationCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
