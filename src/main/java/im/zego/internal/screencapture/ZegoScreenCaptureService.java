/*
 * Bound Android service that builds a notification on each bind, tries to move itself into the
 * foreground, then hands back a local binder that returns the service object. A SecurityException
 * in that step is caught and kept in a flag, which a same-process client reads through
 * occurSecurityException() after binding. onUnbind leaves the foreground state.
 */
package im.zego.internal.screencapture;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import com.zego.ve.AddToSeatViewModel;

import compat.ForegroundStarter;

public class ZegoScreenCaptureService extends Service {

    /**
     * Set only in createNotificationChannel and never cleared, so once true it stays true for this
     * service instance.
     */
    private boolean occurSecurityException = false;

    /**
     * Works only for clients in the same process, since getService returns the object itself.
     */
    public class ZegoScreenCaptureLocalBinder extends Binder {
        public ZegoScreenCaptureService getService() {
            return ZegoScreenCaptureService.this;
        }
    }

    private void createNotificationChannel() {
        Notification.Builder builder = new Notification.Builder(this.getApplicationContext());

        // The builder gets its channel id here, before build() is called below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AddToSeatViewModel.applyChannelId(builder);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notifiManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel channel = AddToSeatViewModel.createChannel();
            notifiManager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        // defaults is assigned, not OR-ed, so DEFAULT_SOUND is the only default set.
        notification.defaults = Notification.DEFAULT_SOUND;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                ForegroundStarter.startForegroundCompat(this, notification);
            } catch (SecurityException e) {
                e.printStackTrace();
                occurSecurityException = true;
            }
        } else {
            try {
                // 110 is the notification id; startForeground rejects an id of 0.
                startForeground(110, notification);
            } catch (SecurityException e) {
                e.printStackTrace();
                occurSecurityException = true;
            }
        }
    }

    public boolean occurSecurityException(){
        return occurSecurityException;
    }

    @Override
    public IBinder onBind(Intent intent) {
        createNotificationChannel();
        return new ZegoScreenCaptureLocalBinder();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Passing true also removes the notification posted when the service went to the
        // foreground.
        stopForeground(true);
        return super.onUnbind(intent);
    }
}
