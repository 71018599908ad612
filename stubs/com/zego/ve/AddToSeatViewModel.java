// A stand-in for the Zego SDK's screen-capture notification helper (no registry serves it): the
// channel that the capture service's foreground notification is posted on.
package com.zego.ve;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class AddToSeatViewModel {
    private static final String CHANNEL_ID = "screen_capture";
    private static final String CHANNEL_NAME = "Screen capture";

    private AddToSeatViewModel() {
    }

    public static void applyChannelId(Notification.Builder builder) {
        builder.setChannelId(CHANNEL_ID);
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
    }
}
