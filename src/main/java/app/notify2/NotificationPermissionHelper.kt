/*
 * Throttles a notification permission dialog with a timestamp kept in the prefs store: a recent
 * timestamp sends the caller straight to the skip callback, otherwise the time is recorded and the
 * dialog is built with the trigger and both tap callbacks, then shown.
 */
package app.notify2

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.widget.LanguageWidgetPrefs
import io.common.utils.permission.NotificationPermissionsTrigger
import java.util.concurrent.TimeUnit
import notifications.dialog.NotificationPermissionDialog
import app.prefs.EntryPointStore

class NotificationPermissionHelper(val app_resId: LanguageWidgetPrefs) {

    // Shows the permission dialog at most once a day; otherwise runs the skip callback.
    fun show(
        supportFragmentManager: FragmentManager,
        trigger: NotificationPermissionsTrigger,
        onLuckyOptionTap: (() -> Unit)?,
        onGotItTap: (() -> Unit)?,
    ) {
        val store: EntryPointStore = app_resId
        val longValue = (store.get(0L, "notificationPermissionPopUpTime") as Number).toLong()
        // toDays truncates, so 23 hours after the stored time gives 0 and still suppresses while
        // 24 hours gives 1; a stored 0 means it was never shown.
        if (longValue != 0L && TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - longValue) < 1L) {
            onLuckyOptionTap?.invoke()
            return
        }
        // The time is recorded before showing, whatever the user then taps.
        store.putLong(System.currentTimeMillis(), "notificationPermissionPopUpTime")
        val dialog = NotificationPermissionDialog()
        val bundle = Bundle()
        bundle.putParcelable("NOTIFICATION_TYPE", trigger)
        dialog.setArguments(bundle)
        dialog.primaryStyle = onGotItTap
        dialog.secondaryStyle = onLuckyOptionTap
        dialog.show(supportFragmentManager, "NOTIFICATION_PERMISSION_TAG")
    }
}
