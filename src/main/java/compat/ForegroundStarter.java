package compat;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;
import android.os.Build;

/**
 * Starts a screen-capture service in the foreground. From Android Q on, the service must name its
 * foreground type, here media projection; the notification id is the same 110 that older
 * versions pass.
 */
public final class ForegroundStarter {
    private static final int NOTIFICATION_ID = 110;

    private ForegroundStarter() {
    }

    public static void startForegroundCompat(Service service, Notification notification) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION);
        } else {
            service.startForeground(NOTIFICATION_ID, notification);
        }
    }
}
