/*
 * Contract for push message handlers: shouldHandle decides from the RemoteMessage whether the
 * handler applies, and handleMessage processes the message with the service and an executor.
 */
package app.fcm.handler;

import com.google.firebase.messaging.RemoteMessage;

import io.garbebex.app.fcm.FCMService;

import java.util.concurrent.Executor;

public interface FcmMessageHandler {
    void handleMessage(FCMService service, Executor executor, RemoteMessage remoteMessage);

    boolean shouldHandle(RemoteMessage remoteMessage);
}
