package io.garbebex.app.fcm;

import coroutines.CoroutineBuilders;

/**
 * Runs a background FCM job; the constructor sets mode and the payload type together.
 */
public final class FcmTaskRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    public final FCMService service;

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.payload;
        FCMService service = this.service;
        switch (this.mode) {
            default:
                // The mode-1 job treats the payload as a String token; the cast fails if
                // the modes and payloads are mixed up.
                CoroutineBuilders.runBlocking((kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> new SetTokenForGarbebex(service, (String) obj).run(c$));
                return;
        }
    }

    /**
     * Mode 1: the payload is the token string.
     */
    public FcmTaskRunnable(FCMService service, String str) {
        this.mode = 1;
        this.service = service;
        this.payload = str;
    }
}
