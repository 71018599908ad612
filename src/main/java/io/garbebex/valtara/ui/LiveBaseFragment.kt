/*
 * Serves as the abstract base for live room fragments built on a data binding. It holds the host
 * activity as a RoomViewListener from onAttach to onDetach and uses a no-op listener outside that
 * window. observeViewModel sends the reward manager's asset updates, alerts and events to
 * overridable hooks, bound to the view lifecycle, so it must be called after the view exists.
 * Alerts reach showNotification only while the resumed flag set through markResumed and markPaused
 * is true.
 */
package io.garbebex.valtara.ui

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.whenResumed
import delegates.LiveFragmentDelegate
import app.ui.binding2.BaseBindingFragment
import io.garbebex.valtara.domain.entity.room_asset.RoomAsset
import io.garbebex.valtara.ui.audio.AbstractRoomViewModel
import io.garbebex.valtara.ui.dialogs.pip.PipPermissionDialog
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.dispatch3.EmptyRoomViewListener
import app.dispatch3.LiveRoomFragmentCallback
import app.dispatch3.RoomViewListener
import org.koin.android.ext.android.get
import org.koin.core.parameter.parametersOf
import app.dialog2.LiveDialogHelper

abstract class LiveBaseFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : BaseBindingFragment<B>(layoutId) {

    /**
     * Nothing in this class resets it, so the PiP dialog shows at most once per fragment instance.
     */
    var pipPermissionAlertShown = false
    abstract val audioViewModel: AbstractRoomViewModel
    /**
     * Koin resolves this on the first read of sharedModel, not when the fragment is built.
     */
    val sharedModelLazy = kotlin.lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<LiveDialogHelper>() }

    /**
     * Unlike sharedModel, this is resolved from Koin during construction, with this fragment
     * passed as its parameter.
     */
    val delegate: LiveFragmentDelegate = get { parametersOf(this) }
    /**
     * Only markResumed and markPaused change it, apart from the lifecycle, and onAlert is its one
     * reader here.
     */
    var resumed: Boolean = false


    val noOpCallbacks = EmptyRoomViewListener()
    /**
     * Never null: it holds noOpCallbacks until onAttach finds a RoomViewListener host, and again
     * after onDetach.
     */
    var callbacks: RoomViewListener = noOpCallbacks


    open fun onRestoreState(savedInstanceState: Bundle?) {}

    open fun onReady() {}

    open fun onRoomVisible() {}

    /** The room fragment's own teardown, which LiveHostFragment runs before it removes the fragment. */
    open fun removeRoomFragment() {}

    open fun onRoomAssetSelected(roomAsset: RoomAsset) {
    }


    /**
     * The dialog appears only if it has not been shown yet, the listener's canShow() is false and
     * the preference (default true) is on; its two hooks report true or false. Every other case
     * calls back with true at once.
     */
    fun requestPipPermission(callback: (Boolean) -> Unit) {
        if (!pipPermissionAlertShown && !callbacks.canShow() && audioViewModel.settings.preferences.get(true, "KEY_PIP_PERMISSION_ALERT_ENABLED")) {
            val dialog = PipPermissionDialog().apply {
                permissionChecker = { callback(true) }
                pipController = { callback(false) }
            }
            dialog.show(childFragmentManager, PipPermissionDialog::class.simpleName)
            pipPermissionAlertShown = true
        } else {
            callback(true)
        }
    }

    val sharedModel: LiveDialogHelper
        get() = sharedModelLazy.value

    open fun onRoomAssetChanged(roomAsset: RoomAsset?) {
    }

    /**
     * With repeatWhenResumed, block restarts each time the view lifecycle reaches RESUMED and is
     * cancelled when it drops below. The outer job lives in the fragment's lifecycleScope, and
     * reading viewLifecycleOwner needs a created view.
     */
    fun launch(
        repeatWhenResumed: Boolean,
        block: suspend CoroutineScope.() -> Unit
    ): Job =
        lifecycleScope.launch {
            if (repeatWhenResumed) {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    block()
                }
            } else
                block()
        }

    fun Fragment.whenResumed(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleScope.launch {
            // Holds block until the lifecycle is at least RESUMED, and pauses it while the
            // lifecycle is below that state.
            lifecycle.whenResumed(block)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement RoomViewListener leaves the no-op listener in place.
        if (context is RoomViewListener) {
            callbacks = context
        }
    }

    final override fun onDetach() {
        super.onDetach()
        // The detached fragment no longer points at the activity, so later calls go to the no-op
        // listener.
        callbacks = noOpCallbacks
    }

    fun observeViewModel() {
        // All three observers use viewLifecycleOwner, so they end with the view; a second call on
        // the same view adds duplicate observers.
        audioViewModel.rewardGiftManager.repository.assetUpdates.observe(viewLifecycleOwner) { roomAsset ->
            onRoomAssetChanged(roomAsset)
        }
        audioViewModel.rewardGiftManager.alertState.messages.observe(viewLifecycleOwner) { message ->
            onAlert(message)
        }
        // The reward manager's ad events (the rewarded-ad sheet, the granted asset, the gift dialog's room).
        val adEvents = LiveRoomFragmentCallback(this, 0)
        audioViewModel.rewardGiftManager.eventQueue.observe(viewLifecycleOwner) { event -> adEvents(event) }
    }

    open fun onAlert(message: String) {
        // When resumed is false, the block waits 300 ms and ends, and the message is dropped, not
        // retried.
        whenResumed {
            if (resumed)
                showNotification(message)
            else delay(300)
        }
    }

    /**
     * Shows [message] in the room's alert bar; a success message carries the icon. Nothing is shown
     * without an attached activity.
     */
    open fun showNotification(message: String, success: Boolean = false) {
        val activity = activity ?: return
        if (success) sharedModel.showIconMessage(activity, message) else sharedModel.showMessage(activity, message)
    }

    open fun markPaused() {
        resumed = false
    }

    open fun markResumed() {
        resumed = true
    }


}
