/*
 * Handles a back press on one of several screens: kind chooses the branch, and target holds the
 * object that branch casts and acts on. The branches close the edit-profile activity with a
 * result, show exit dialogs for calls, request picture-in-picture for previews, pop a navigation
 * stack, run a callback, or apply a press-twice-to-exit rule on the home activity. A target of the
 * wrong type for its kind fails with a ClassCastException when back is pressed, not when the
 * callback is built.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.profile.edit2

import io.garbebex.app.R

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Parcelable
import android.widget.Toast
import app.compat.ComponentBackCallback
import app.core.TaggedHolder
import app.dialog3.RoomExitDialog
import app.listeners.ProfileActionCallback
import app.liveroom.preview.AmbientPreviewCallback
import app.liveroom.preview.PreviewCallback
import app.support.utils.AppUtils
import app.ui.util2.DelayedTask
import androidx.navigation.NavController
import com.clevertap.android.sdk.InAppNotificationActivity
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.dm.VelveTraFragment
import io.garbebex.valtara.ui.dm.VelveTraEndCallAction
import io.garbebex.valtara.ui.oto.SelveRenEndClickHandler
import io.garbebex.valtara.ui.oto.SelveRenFragment
import io.garbebex.valtara.ui.rating.RoomRatingFragment
import io.garbebex.valtara.ui.rating.success.RoomRatingSuccessFragment
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment
import io.garbebex.profile.ui.edit.root.EditProfileRootFragment

class ProfileBackCallback : ComponentBackCallback {
    val kind: Int
    val target: Any

    /**
     * Creates an enabled callback for the given target and kind.
     */
    constructor(target: Any, kind: Int) : super(true) {
        this.kind = kind
        this.target = target
    }

    // Starts enabled or disabled as given
    constructor(target: Any, enabled: Boolean, kind: Int) : super(enabled) {
        this.kind = kind
        this.target = target
    }

    /**
     * Wraps a function under the fixed kind 10, and the function later receives this callback
     * itself.
     */
    constructor(k: (Any?) -> Unit) : super(true) {
        this.kind = 10
        this.target = k
    }

    override fun handleOnBackPressed() {
        when(kind) {
            0 -> {
                target as EditProfileRootFragment
                val activity = target.requireActivity()
                val intentData = Intent()
                // While an update is in progress, the activity returns result code 2 with an empty
                // intent. Otherwise it returns RESULT_OK with the current proxy, possibly null,
                // under EDIT_PROFILE_RESULT.
                if (target.isUpdating) {
                    activity.setResult(2, intentData)
                } else {
                    intentData.putExtra("EDIT_PROFILE_RESULT", target.viewModel.proxyLiveData.value as Parcelable?)
                    activity.setResult(Activity.RESULT_OK, intentData)
                }
                activity.finish()
            }
            1 -> {
                target as VelveTraFragment
                ((target.dialogs.value.analytics.value) as RoomExitDialog).showDialog(VelveTraEndCallAction(target))
            }
            2 -> {
                target as InAppNotificationActivity
                target.finish()
                // The activity is finished before its dismissal is reported through didDismiss.
                target.didDismiss(null, true)
            }
            3 -> {
                target as SelveRenFragment
                target.dialogs.showExitDialog(
                    SelveRenEndClickHandler(target)
                )
            }
            4 -> {
                target as LiveRoomPreviewAmbientFragment
                // Kinds 4 and 5 do not leave the screen directly; they ask the preview fragment
                // for picture-in-picture permission and pass a callback of kind 1.
                target.requestPipPermission(AmbientPreviewCallback(target, 1))
            }
            5 -> {
                target as LiveRoomPreviewFragment
                target.requestPipPermission(PreviewCallback(target, 1))
            }
            6 -> {
                target as NavController
                target.popBackStack()
            }
            8 -> {
                target as ProfileActionCallback
                target.invoke()
            }
            9 -> {
                target as TaggedHolder
                val flag = target.flag
                val activity = target.first as GarbebexHomeActivity
                // A first press shows a toast, sets flag and posts DelayedTask kind 14 to run 2000
                // ms later on the main looper. A press made while flag is still true calls
                // finishAffinity.
                if (flag) {
                    activity.finishAffinity()
                } else {
                    Toast.makeText(activity, activity.getString(R.string.msg_press_again_to_exit), Toast.LENGTH_SHORT).show()
                    target.flag = true
                    Handler(activity.mainLooper).postDelayed(DelayedTask(target, 14), 2000)
                }
            }
            // Passes this callback itself as the wrapped function's argument.
            10 -> {
                (target as (Any?) -> Unit).invoke(this)
            }
            11 -> {
                target as RoomRatingFragment
                // Kind 11 finishes through AppUtils.finishActivityIfRoot with the rating fragment.
                AppUtils.finishActivityIfRoot(target)
            }
            else -> {
                // Every kind not matched above, including 7 and anything above 11, ends here and
                // needs a RoomRatingSuccessFragment target.
                target as RoomRatingSuccessFragment
                AppUtils.finishActivityIfRoot(target)
            }
        }
    }
}
