package app.timers

import android.os.CountDownTimer
import ads.AdViewEvent
import ads.NativeAdController
import app.databinding6.ProfileHeaderBinding2
import app.support.utils.AppUtils
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import countdown.FinishCallback
import W2.b
import app.dialog3.UserProfileDialog as AppDialog
import io.garbebex.valtara.ui.rating.success.RoomRatingSuccessFragment

// One timer class shared by several callers; kind selects what target is and how it is driven.
class CallbackCountDownTimer private constructor(
    val target: Any,
    val kind: Int,
    millisInFuture: Long,
    countDownInterval: Long,
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Defaults to a 3 s countdown that ticks every second.
     */
    constructor(target: Any, kind: Int) : this(target, kind, 3000L, 1000L)

    constructor(target: Any, kind: Int, millisInFuture: Long) : this(target, kind, millisInFuture, 1000L)

    /**
     * Kind 1 ticks every 10 s, so the shown minutes can trail the real remainder by up to 10 s.
     */
    constructor(binding: ProfileHeaderBinding2, millisInFuture: Long) : this(binding, 1, millisInFuture, 10000L)

    /**
     * Kind 0, with a fixed lifetime of 4.5 s.
     */
    constructor(receiver: CTFirebaseMessagingReceiver) : this(receiver, 0, 4500L, 1000L)

    /**
     * Kind 2 uses a 1 ms interval, but onTick does nothing for it; only onFinish acts.
     */
    constructor(controller: NativeAdController, millisInFuture: Long) : this(controller, 2, millisInFuture, 1L)

    constructor(
        receiver: com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver,
        millisInFuture: Long,
    ) : this(receiver, 4, millisInFuture, 1000L)

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> Unit
            1 -> {
                // Only days, hours mod 24 and minutes mod 60 are shown, and seconds are dropped.
                // Example: 90061000 ms is 90061 s, 1501 min, 25 h and 1 day, shown as 1, 1, 1.
                val seconds = millisUntilFinished / 1000L
                val minutes = seconds / 60L
                val hours = minutes / 60L
                val days = hours / 24L
                (target as ProfileHeaderBinding2).also { binding ->
                    binding.nameText.text = days.toString()
                    binding.usernameText.text = (hours % 24L).toString()
                    binding.bioText.text = (minutes % 60L).toString()
                }
            }
            else -> Unit
        }
    }

    override fun onFinish() {
        // Each branch casts target to the type its kind expects, so a mismatched target throws
        // ClassCastException here.
        when (kind) {
            0 -> {
                val receiver = target as CTFirebaseMessagingReceiver
                try {
                    // finish() runs at most once: the receiver's pending result and finished flag are
                    // private; its public onNotificationRendered finishes it the same way (once).
                    receiver.onNotificationRendered(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> Unit
            2 -> {
                val controller = target as NativeAdController
                controller.events.post(AdViewEvent(controller.adView))
            }
            3 -> (target as FinishCallback).onFinish()
            // The receiver's own finish-and-cancel is private; its public onNotificationRendered does the same
            // (only the logged reason differs).
            4 -> (target as com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver)
                .onNotificationRendered(true)
            5 -> AppUtils.finishActivityIfRoot(target as RoomRatingSuccessFragment)
            6 -> (target as W2.b).D()
            else -> {
                val dialog = target as AppDialog
                val window = dialog.window
                if (window != null) {
                    val decorView = window.decorView
                    // Only dismiss while the dialog is still attached to a window.
                    if (decorView.parent != null) {
                        dialog.dismiss()
                    }
                }
            }
        }
    }
}
