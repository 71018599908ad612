package io.garbebex.app.fcm;

import coroutines.CoroutineBuilders;

import android.content.Intent;

import app.fcm.handler.NotificationTopics;

/**
 * Runs one of two background FCM jobs; which one is fixed by the constructor used, which sets mode
 * and the payload type together.
 */
public final class FcmTaskRunnable implements Runnable {
    public final int mode;
    public final Object payload;
    public final FCMService service;

    /**
     * Mode 0: the payload is a NotificationTopics for the NSFW event.
     */
    public FcmTaskRunnable(NotificationTopics payload, FCMService service) {
        this.mode = 0;
        this.payload = payload;
        this.service = service;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.payload;
        FCMService service = this.service;
        switch (this.mode) {
            case 0:
                // runBlocking holds this thread until the handler finishes, so the broadcast below
                // only goes out after processing is done.
                CoroutineBuilders.runBlocking(new CleverTapPushMessageHandler$processNSFWEvent$1$1((NotificationTopics) obj, null));
                Intent intent = new Intent();
                intent.setAction("io.garbebex.app.fcm.nsfwbroadcast");
                intent.setFlags(32);
                service.sendBroadcast(intent);
                return;
            default:
                // Any mode other than 0 treats the payload as a String token; the cast fails if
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
