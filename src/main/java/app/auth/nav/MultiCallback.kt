/*
 * Routes results from several callback interfaces to one held object, choosing the behaviour by
 * the integer kind fixed at construction. Each callback method casts target to the type its kind
 * expects, so a mismatched target and kind fails with a ClassCastException only when that callback
 * fires. Picker and camera results reach their owners through onResult, taps reload a category
 * list, and inset changes adjust a video room or a create-room dialog. onFragmentResult and then
 * ignore kind entirely and rely only on the target's type.
 */
package app.auth.nav

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.snapshots.Snapshot
import androidx.fragment.app.FragmentResultListener
import animation.FadeListener
import app.databinding3.CreateRoomBinding
import app.databinding3.VideoRoomBinding
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import continuations.InputResult
import continuations.OutputResult
import kotlin.jvm.functions.Function2 as PairFunction
import imagepicker.CameraImageCapture
import imagepicker.ImagePickerSheet
import io.garbebex.auth.presentation.ui.astro.otp.AstroOTPFragment
import io.garbebex.valtara.ui.create.CreateRoomDialog
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryFragment
import io.garbebex.valtara.ui.home.dm.category.PaidChatCategoryViewModel
import io.garbebex.valtara.ui.home.live.category.LiveCategoryFragment
import io.garbebex.valtara.ui.video.VideoRoomFragment
import kotlin.jvm.internal.Lambda
import listeners.TapCallback
import app.permission.PermissionLifecycleObserver
import app.permission.PermissionRequester
import resultapi.ResultCallback
import app.room.report.ScrollToOffsetRunnable
import app.support.utils.AppUtils
import androidx.core.view.OnApplyWindowInsetsListener as InsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible

class MultiCallback(val target: Any?, val kind: Int) :
        FragmentResultListener,
        ResultCallback<Any?>,
        TapCallback,
        InsetsListener,
        SuccessContinuation<InputResult, OutputResult?> {
    /**
     * Wraps a two-argument function with kind 9 so that updateObservers can later register it.
     */
    constructor(observer: PairFunction<*, *, *>) : this(observer as Lambda<*>, 9)

    /** Updates the snapshot observer list with the held lambda while holding the snapshot lock. */
    fun updateObservers() {
        // Works only when target is a lambda, such as one passed through the secondary
        // constructor.
        val observer = target as Lambda<*>
        @Suppress("UNCHECKED_CAST")
        Snapshot.registerApplyObserver(observer as (Set<Any>, Snapshot) -> Unit)
    }

    override fun onResult(result: Any?) {
        when (kind) {
            1 -> {
                // A null Uri leaves the sheet open and notifies no listener.
                val uri = result as Uri?
                val dialog = target as ImagePickerSheet
                if (uri != null) {
                    // The flag is set before dismissing so that the sheet's own onDismiss can tell
                    // this dismissal from a user cancel.
                    dialog.dismissRequested = true
                    dialog.dismissAllowingStateLoss()
                    dialog.findImagesListener()?.onListUpdated(listOf(uri))
                }
            }
            2 -> {
                // On success this runs the action that captureImage stored; otherwise it runs the
                // failure callback, and either may be null and skipped.
                val success = result as Boolean
                val capture = target as CameraImageCapture
                if (success) {
                    capture.pendingResult?.invoke()
                } else {
                    capture.onFailure?.invoke()
                }
            }
            4 -> {
                val permissions = result as Map<*, *>
                // An empty map invokes nothing; otherwise the requester gets true only if every
                // permission value is true, and a non-Boolean value throws.
                if (permissions.isNotEmpty()) {
                    (target as PermissionRequester).onResult?.invoke(
                            permissions.values.all { it as Boolean },
                    )
                }
            }
            5 -> {
                val permissions = result as Map<*, *>
                target as PermissionLifecycleObserver
                if (permissions.isNotEmpty()) {
                    permissions.values.all { it as Boolean }
                }
            }
        }
    }

    override fun onTap() {
        when (kind) {
            // Any kind other than 3 is treated as the live category case, so its target must be a
            // LiveCategoryFragment.
            3 -> (target as PaidChatCategoryFragment).viewModel.loadRooms()
            else -> (target as LiveCategoryFragment).viewModel.loadingLiveData.value = true
        }
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            8 -> {
                val fragment = target as VideoRoomFragment
                // The speaker table shows only while inset type 8 is hidden and the fragment is
                // not in picture-in-picture mode.
                val isVisible = insets.isVisible(8)
                fragment.speakerTable.isVisible = !isVisible && !AppUtils.isInPictureInPictureMode(fragment)
                val videoBinding = fragment.binding!! as VideoRoomBinding
                videoBinding.isLive = isVisible
                // The dirty flag is raised under the binding's lock before the property-change
                // notice, so that executePendingBindings re-evaluates isLive now rather than on
                // the next frame, before the fade starts.
                synchronized(videoBinding) { videoBinding.mDirtyFlags = videoBinding.mDirtyFlags or 0x10000000L }
                videoBinding.notifyPropertyChanged(40)
                videoBinding.s()
                (fragment.binding!! as VideoRoomBinding).executePendingBindings()
                (fragment.binding!! as VideoRoomBinding).dividerTwo.animate()
                    .setDuration(500L)
                    .alpha(if (isVisible) 1f else 0f)
                    .setListener(FadeListener(fragment, isVisible))
                    .start()
                // The insets are returned unchanged, so views further down still receive them.
                insets
            }
            else -> {
                if (insets.isVisible(8)) {
                    val dialog = target as CreateRoomDialog
                    val binding = dialog.binding as CreateRoomBinding
                    // The scroll happens only while the description field (the second input) is focused; it
                    // goes to the category row (the third). An offset of 0 is also skipped, because only
                    // positive offsets pass.
                    val toScroll =
                            if (binding.secondInput.isFocused) binding.thirdRowLayout.y.toInt()
                            else -1
                    // For example, a third-row y of 240.0 gives 240 and posts a scroll, while an
                    // unfocused description gives -1 and nothing happens.
                    if (toScroll > 0) {
                        val scrollView = binding.scrollView
                        // Posting defers the scroll to the view's message queue, so it runs after
                        // the pending layout pass.
                        scrollView.post(ScrollToOffsetRunnable(scrollView, toScroll, 3))
                    }
                }
                insets
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as AstroOTPFragment
        if (requestKey == "extra_recaptcha_key") {
            // A missing key reads as false, which, like an explicit false, does nothing.
            val verified = result.getBoolean("extra_recaptcha_result")
            val viewModel = fragment.viewModel as OtpViewModel
            if (verified) {
                viewModel.onRecaptchaVerified()
            }
        }
    }

    override fun then(input: InputResult?): Task<OutputResult?> {
        // The input is ignored; the returned task is already complete, with target as its result.
        return Tasks.forResult(target as OutputResult?)
    }
}
