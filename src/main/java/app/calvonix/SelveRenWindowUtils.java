/*
 * Static helpers that set lock-screen window flags on an activity and build a class loader over a
 * given path. They keep no state, so each call stands alone.
 */
package app.calvonix;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

import io.garbebex.valtara.ui.oto.notification.SelveRenFullNotificationActivity;

public abstract class SelveRenWindowUtils {

    public static void showSelveRenOverLockScreen(SelveRenFullNotificationActivity selveRenFullNotificationActivity) {
        selveRenFullNotificationActivity.setShowWhenLocked(true);
    }

    public static void turnSelveRenScreenOn(SelveRenFullNotificationActivity selveRenFullNotificationActivity) {
        selveRenFullNotificationActivity.setTurnScreenOn(true);
    }

    /**
     * filesDir is used as DelegateLastClassLoader's dex path, so classes found there are picked
     * before same-named ones in originalClassLoader, which is asked only after that path misses.
     */
    public static DelegateLastClassLoader createClassLoader(ClassLoader originalClassLoader, String filesDir) {
        return new DelegateLastClassLoader(filesDir, originalClassLoader);
    }

    public static void doNothing() {
        // Do nothing
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
