/*
 * Hosts a live room screen. Each incoming intent is sent to LiveRoomViewModel to resolve a
 * destination. The permissions for the room's media type are then requested, and the join is
 * handed to the LiveFragment inside the navigation host. Picture-in-picture runs through the
 * injected LivePipController: RoomViewListener callbacks give it the visible area, the auto-enter
 * flag and the params, and onDestroy releases it. Progress and error LiveData drive a blocking
 * dialog and toasts.
 */
package io.garbebex.valtara.ui

import io.garbebex.valtara.R
import android.Manifest
import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.databinding3.SimpleBinding
import app.dialogs.DimmedDialogFragment
import environment.EnvironmentResolver
import app.holders.WindowFlags
import io.garbebex.valtara.component.live.pip.LivePipController
import io.garbebex.valtara.domain.entity.PipState
import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.RoomProviderConfig
import app.dispatch3.RoomViewListener
import app.dispatch3.LiveRoomActivityCallback
import io.garbebex.valtara.ui.live.LiveFragment
import androidx.navigation.fragment.NavHostFragment
import callbacks.Provider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.permission.PermissionRequester
import app.live.room.RoomPermissions
import systemui.setTransparentSystemBars

class LiveRoomActivity :
    AppCompatActivity(),
    RoomViewListener {

    val viewModel by viewModel<LiveRoomViewModel>()
    val remoteConfig by inject<EnvironmentResolver>()
    private val analytics by inject<WindowFlags>()
    /**
     * Resolved with get when the activity is constructed, unlike the lazy inject delegates around
     * it, and given this activity as its parameter.
     */
    private val permissionHandler: PermissionRequester = get { parametersOf(this@LiveRoomActivity) }
    val pipController by inject<LivePipController> { parametersOf(this@LiveRoomActivity) }
    private val permissionsConfig by inject<RoomPermissions>()
    /**
     * Holds the dialog showProgress last shown, so the next call can dismiss it first.
     */
    private var progressDialog: DimmedDialogFragment? = null
    /**
     * This is the only path to super.onCreate, so onCreate must call it before setting the content
     * view or observing anything.
     */
    fun setUpOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (remoteConfig.getEnvironment().isProduction()) analytics.enableSecureFlag(this)
    }

    override fun onSystemInsetsChanged(autoEnter: Boolean, visibleRect: Rect) {
        pipController.apply {
            this.autoEnter = autoEnter
            // Centre a rect with the PiP aspect ratio inside the visible area
            this.visibleRect = if (LivePipController.aspectRatioOf(visibleRect).toFloat() < aspectRatio) {
                val rectratio = visibleRect.width().toFloat() / visibleRect.height().toFloat()
                if (aspectRatio > rectratio) {
                    val rectHeight = (visibleRect.height() / (aspectRatio / rectratio)).toInt()
                    val top = (visibleRect.height() - rectHeight) / 2
                    Rect(
                        0, top,
                        visibleRect.width(), top + rectHeight
                    )
                } else {
                    val rectWidth = (visibleRect.width() / (aspectRatio / rectratio)).toInt()
                    val left = (visibleRect.width() - rectWidth) / 2
                    Rect(
                        left, 0,
                        left + rectWidth, visibleRect.height()
                    )
                }
            } else visibleRect
            // Runs after both autoEnter and visibleRect are set, so the params it pushes use the
            // new values.
            updatePictureInPictureParams()
        }
    }

    override fun onFullscreenChanged(autoEnter: Boolean) {
        pipController.showNotification(autoEnter)
    }

    /**
     * The action runs only when PiP is unsupported, when the SDK is below O, or when any step
     * throws. On S and above only new params are set, and on O through R enterPip is called,
     * without the action in either case.
     */
    override fun runWhenReady(action: Provider) {
        pipController.apply {
            try {
                if (isPipSupported()) {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                           activity?.setPictureInPictureParams(
                               PictureInPictureParams.Builder()
                                   .setAspectRatio(LivePipController.aspectRatioOf(visibleRect))
                                   .setSourceRectHint(visibleRect)
                                   .setActions(listOf())
                                   .build()
                           )
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> enterPip()
                        else -> action()
                    }
                } else action()
            } catch (_: Throwable) {
                pipFailed = true
                action()
            }
        }
    }

    override fun canShow(): Boolean {
        // Returns true below O or when the device lacks the picture-in-picture feature; otherwise
        // isPipAllowed decides.
        return pipController.pipSupport.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                it.context.packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            ) {
                it.isPipAllowed()
            } else true
        }
    }

    override fun bindJoinConfig(joinConfig: RoomJoinConfig, config: RoomProviderConfig?) {
        // The Boolean passed back by the requester is discarded, so joinRoom is called with the
        // same configs whatever it reports.
        val resultListener = { _: Boolean -> viewModel.joinRoom(joinConfig, config) }
        val permissions: Array<String> =
            if (joinConfig.withSandbox && joinConfig.resolveMediaType() == RoomMediaType.Video)
                permissionsConfig.cameraPermissions
            else permissionsConfig.permissionsFor(joinConfig.resolveMediaType()).toTypedArray()

        permissionHandler.requestPermissions(permissions, resultListener)
    }

    override fun dismiss() {
        pipController.apply {
            // Clearing autoEnter and pushing the params before finishing keeps the closing task
            // from being turned back into PiP.
            autoEnter = false
            updatePictureInPictureParams()

            if (
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                activity?.isInPictureInPictureMode == true
            ) {
                // Only when the activity is in PiP mode on O or later; otherwise dismiss just
                // updates the params.
                activity?.finishAndRemoveTask()
                activity?.moveTaskToBack(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setUpOnCreate(savedInstanceState)

        DataBindingUtil.setContentView<SimpleBinding>(this, R.layout.activity_simple)
        setTransparentSystemBars()

        viewModel.progressState.observe(this, Observer(::showProgress))

        viewModel.errorState.observe(this, Observer { message ->
            Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
        })

        // A resolved destination asks for the room's permissions first (bindJoinConfig); granted, it joins (joinState).
        viewModel.activeRoomState.observe(this, Observer { LiveRoomActivityCallback(this, 1).invoke(it) })

        // Destructures the joinState value into its two configs. If the primary navigation
        // fragment is not a LiveFragment, or no NavHostFragment is found, the join is dropped.
        viewModel.joinState.observe(this, Observer { (joinConfig, providerConfig) ->
            // The pager is the start destination of the room's navigation host (activity_simple, nav_live_room).
            val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as? NavHostFragment
            (host?.childFragmentManager?.primaryNavigationFragment as? LiveFragment)?.joinRoom(joinConfig, providerConfig)
        })

        // Don't resolve the destination again when relaunched from recents
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY)
            viewModel.resolveDestination(intent)

        // Attached last, after the observers are set and the destination is resolved.
        pipController.attach(this)
    }

    private fun showProgress(state: Boolean) {
        // Any earlier dialog is dismissed first, so at most one is shown, and false just hides it.
        progressDialog?.dismiss()
        if(state) {
            progressDialog = DimmedDialogFragment()
            progressDialog?.isCancelable = false
            progressDialog?.show(supportFragmentManager, DimmedDialogFragment::class.simpleName)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pipController.apply {
            inBackground = true
            // Removes the mode listener, then the controller itself as a lifecycle observer,
            // before the activity reference is cleared.
            activity?.removeOnPictureInPictureModeChangedListener(modeListener)
            activity?.lifecycle?.removeObserver(this)
            // With no current room the type is Unknown, so the service is never switched to
            // background.
            val mediaType = resolveSessionState().currentRoom()?.mediaType ?: RoomMediaType.Unknown
            val notificationsAllowed = activity?.let {
                // Below Tiramisu notifications count as allowed; from Tiramisu on,
                // POST_NOTIFICATIONS must be granted. With no activity the result is true.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED
            } ?: true

            serviceBinder.apply {
                if (
                    mediaType == RoomMediaType.Audio &&
                    notificationsAllowed
                ) service?.switchToBackground(true)
                unbind()
            }
            attachJob?.cancel()
            pipSettings.pipState = PipState.Dismissed
            // Cleared last, because every earlier step reads activity.
            activity = null
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, every new intent is resolved, with no history-flag check.
        viewModel.resolveDestination(intent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so purchases left pending while the activity was away are consumed
        // when it returns.
        viewModel.purchaseManager.consumePendingItems()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        pipController.apply {
            if (
                isPipSupported() &&
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S
            )
                try {
                    enterPip()
                } catch (_: Throwable) {
                    pipFailed = true
                    showNotification(true)
                }
        }
    }
}
