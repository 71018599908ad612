/*
 * Handles the reply that starts phone verification and sets up the check the server chose.
 * onResult branches on status: 0 stores the verification token and, by method, starts a controller
 * timeout, listens through the controller with a delayed timeout task, or starts SMS retrieval; 1
 * goes straight to a profile fetch through TokenProfileCallback; anything else fails.
 * completeVerification ends a listening session, builds a code from smsBody using the server's
 * pattern and cancels the pending timeout.
 */
package app.verification;

import app.network.VerificationBaseCallback;

import app.session.VerificationState;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.truecaller.android.sdk.common.TrueException;
import com.truecaller.android.sdk.common.VerificationCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;

import app.ui.runner.ViewActionRunner;

import app.holder.ContextHolder;

import app.sdk.VerificationController;
import app.sdk.VerificationParams;

import app.sms.SmsBroadcastReceiver;

import app.api.TokenApi;

public final class VerificationStartCallback extends VerificationBaseCallback {

    public final VerificationState verificationState;
    public final ContextHolder contextRef;
    public String codePattern;
    public String smsBody;
    public Handler handler;
    public ViewActionRunner timeoutTask;

    public VerificationStartCallback(VerificationCallback callback, VerificationState sdkState, ContextHolder contextHolder) {
        // Request type 9 is then the type reported for "im" replies and for failures.
        super(callback, false, 9);
        this.verificationState = sdkState;
        this.contextRef = contextHolder;
    }

    @Override
    public final void execute() {
        //do nothing
    }

    @Override
    public final void onResult(Object o) {
        Map<String, Object> body = (Map<String, Object>) o;
        // Unboxing throws NullPointerException if status is missing, and a non-Double value throws
        // ClassCastException.
        double status = (Double) body.get("status");
        if (status == 0.0D) {
            String verificationToken = (String) body.get("verificationToken");
            System.currentTimeMillis();
            verificationState.verificationToken = verificationToken;
            String method = (String) body.get("method");
            // The literal is compared first, so a missing method falls to the final SMS branch
            // rather than throwing.
            if ("im".equals(method)) {
                Double tokenTtl = (Double) body.get("tokenTtl");
                if (tokenTtl == null) {
                    tokenTtl = 30D;
                }
                // longValue drops fractions before scaling: 30.0 gives 30000 ms and 2.5 gives 2000
                // ms.
                long ttlMillis = tokenTtl.longValue() * 1000;
                String requestNonce = (String) body.get("requestNonce");
                ((VerificationController) verificationState.controller).startTimeout((VerificationCallback) this.callback, ttlMillis);
                VerificationParams params = new VerificationParams();
                params.put(tokenTtl.toString(), "ttl");
                params.put(requestNonce, "requestNonce");
                ((VerificationCallback) callback).onRequestSuccess(requestType, params);
            } else if ("call".equals(method)) {
                ((VerificationController) verificationState.controller).listen(this);
                // A non-null codePattern lets completeVerification proceed even when userResumed
                // is false.
                codePattern = (String) body.get("pattern");
                Double tokenTtl = (Double) body.get("tokenTtl");
                if (tokenTtl == null) {
                    tokenTtl = 40D;
                }
                VerificationParams params = new VerificationParams();
                params.put(tokenTtl.toString(), "ttl");
                String requestNonce = (String) body.get("requestNonce");
                params.put(requestNonce, "requestNonce");
                ((VerificationCallback) callback).onRequestSuccess(3, params);
                timeoutTask = new ViewActionRunner(this, 2);
                // handler must already be non-null here; the task is kept in timeoutTask so
                // completeVerification can cancel it, and a ttl of 40.0 delays it by 40000 ms.
                handler.postDelayed(timeoutTask, tokenTtl.longValue() * 1000);
            } else {
                Double tokenTtl = (Double) body.get("tokenTtl");
                if (tokenTtl == null) {
                    tokenTtl = 300D;
                }
                VerificationParams params = new VerificationParams();
                params.put(tokenTtl.toString(), "ttl");
                String requestNonce = (String) body.get("requestNonce");
                params.put(requestNonce, "requestNonce");
                ((VerificationCallback) callback).onRequestSuccess(1, params);
                Reference contextReference = (WeakReference) contextRef.reference;
                // The context is held weakly; if it has been collected, success is still reported
                // but no SMS receiver is started.
                if (contextReference.get() != null) {
                    SmsRetriever.getClient((Context) contextReference.get()).startSmsRetriever();
                    SmsBroadcastReceiver receiver = new SmsBroadcastReceiver((VerificationCallback) callback, 1);
                    // Only senders holding SmsRetriever.SEND_PERMISSION can deliver this broadcast
                    // to the receiver.
                    ContextCompat.registerReceiver((Context) contextReference.get(), receiver,
                            new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                            SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
                }
            }
        } else if (status == 1.0D) {
            // Status 1 skips code entry: the returned access token goes straight to a profile
            // fetch reported with request type 6.
            String token = (String) body.get("accessToken");
            String requestNonce = (String) body.get("requestNonce");
            TokenProfileCallback callback2 = new TokenProfileCallback((VerificationCallback) callback, true, 6);
            callback2.token = token;
            callback2.retrofit = verificationState;
            callback2.requestNonce = requestNonce;
            String accessToken = "Bearer " + token;
            TokenApi tokenService = (TokenApi) verificationState.tokenService;
            // This path enqueues the request itself rather than calling
            // TokenProfileCallback.execute, so the three fields are set first because its onResult
            // reads token and requestNonce.
            tokenService.getAccessToken(accessToken).enqueue(callback2);
        } else {
            TrueException exception = new TrueException(1, "Unknown error");
            ((VerificationCallback) callback).onRequestFailure(requestType, exception);
        }
    }

    /**
     * Does nothing unless userResumed is true or a call pattern was received.
     */
    public final void completeVerification(boolean userResumed) {
        if (userResumed || codePattern != null) {
            ((VerificationController) verificationState.controller).reset();
            ((VerificationController) verificationState.controller).stop();
            if (smsBody != null && codePattern != null) {
                // Each comma-separated number is an offset counted back from the end of smsBody:
                // for smsBody 5551234 and pattern 2,1,0 the indexes are 4, 5 and 6, giving code
                // 234. An offset equal to or above the length throws
                // StringIndexOutOfBoundsException, and a non-numeric entry throws
                // NumberFormatException.
                String[] split = codePattern.split(",");
                StringBuilder code = new StringBuilder();
                for (String charAt : split) {
                    int idx = smsBody.length() - Integer.parseInt(charAt) - 1;
                    code.append(smsBody.charAt(idx));
                }
                verificationState.code = code.toString();
                ((VerificationCallback) callback).onRequestSuccess(4, null);
            }
            // Cancels the pending timeout task and drops the handler, so a second call skips this
            // step.
            if (handler != null) {
                handler.removeCallbacks(timeoutTask);
                handler = null;
            }
        }
    }
}
