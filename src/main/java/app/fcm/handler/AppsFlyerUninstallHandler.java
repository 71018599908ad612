/*
 * Claims any push whose data map contains the key af-uinstall-tracking, and does nothing when
 * asked to handle such a message.
 */
package app.fcm.handler;

import com.google.firebase.messaging.RemoteMessage;

import io.garbebex.app.fcm.FCMService;

import java.util.Map;
import java.util.concurrent.Executor;

public final class AppsFlyerUninstallHandler implements FcmMessageHandler {
    @Override
    public final void handleMessage(FCMService service, Executor executor, RemoteMessage message) {
    }

    @Override
    public final boolean shouldHandle(RemoteMessage message) {
        return ((Map) message.getData()).containsKey("af-uinstall-tracking");
    }
}
