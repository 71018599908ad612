/*
 * Runs one of many small deferred actions chosen by taskId, each of which casts target to the type
 * that action expects and then acts on it. This lets a single Runnable class be posted for UI
 * tweaks, download-start notices, popup setup and activity restarts. A target of the wrong type
 * for its taskId throws when run, so the pairing chosen at construction must match the branch
 * below. Kind 17 is the only branch that creates another CallbackRunnable: it posts a kind-18
 * instance. Every taskId outside the listed ones falls through to the final branch.
 */
package app.preferences

import app.databinding3.ItemClickableRowBinding
import app.connection.AckDispatcher
import app.dialogs.ChoicePopup
import app.download.PkgDownloadListener
import app.dispatch.ActionDispatcher
import app.dispatch4.TaskRunnable
import app.game.room.GameRoomCallback
import app.animation.AnimatorCallback
import app.ui.dispatch.ClickActionListener
import app.liveroom.navargs.PaginationController
import app.time.format.EventLiveData
import ui.dialog.DialogToggleClickListener
import callbacks.TransferListener
import android.app.Activity
import android.app.Application
import android.os.Build
import android.view.Gravity
import android.view.View
import app.notify2.CrashReportUploader
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.appevents.FlushReason
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.RoomMemberRole
import io.garbebex.valtara.ui.dm.VelveTraFragment
import io.garbebex.valtara.ui.dm.history.messages.VelveTraHistoryActivity
import io.garbebex.valtara.ui.dm.history.sessions.VelveTraSessionHistoryActivity
import io.garbebex.valtara.ui.game.room.GameMemberJoinedView
import io.garbebex.valtara.ui.game.room.GameRoomActionHandler
import io.garbebex.valtara.ui.game.room.GameRoomFragment
import io.garbebex.valtara.ui.game.room.message.GameLastMessageView
import io.garbebex.valtara.ui.game.room.message.GameMessagesCompactView
import io.garbebex.valtara.ui.home.oto.category.SelveRenCategoryFragment
import io.garbebex.valtara.ui.live.LiveFragment
import io.garbebex.valtara.ui.video.messages.history.LiveRoomMessagesDialog
import io.garbebex.valtara.ui.video.more.MoreRoomsDialog
import io.garbebex.valtara.ui.view.player.ambient.LiveAmbientPlayerView
import io.garbebex.valtara.ui.dialogs.live.LiveAlertDialog
import io.garbebex.valtara.ui.audio.quiz.overlay.QuizOverlayPopup
import io.garbebex.valtara.component.live.game.impl.GameSessionManagerImpl
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.Job
import drawables.DrawableUtils
import executors.SerialTaskExecutor
import gamecore.GameCoreLoader
import gamepackage.PackagePreloader
import logging.DebugLog
import cylaza.AutoScrollHelper
import recycler.U0
import recycler.m0
import tasks.TaskHandle
import tech.sud.mgp.logger.SudLogger

/**
 * Both fields are fixed at construction. target may be null only for kinds 0 and 22, since every
 * other branch casts it to a non-null type.
 */
class CallbackRunnable(@JvmField val target: Any?, @JvmField val taskId: Int) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                // A null job is tolerated, so this kind does nothing when there is no job.
                val job = target as Job?
                job?.cancel()
            }
            1 -> {
                val fragment = target as SelveRenCategoryFragment
                // The m0 call happens only while the fragment reports isActive; the Glide call
                // below runs in either case.
                if (fragment.isActive) {
                    fragment.binding.listView.m0(0)
                }
                com.bumptech.glide.d_2.I(fragment.binding.listView)
            }
            2 -> {
                // Restores full opacity on both the main layer and the surface view.
                with(target as LiveAmbientPlayerView) {
                    val player = layerView(LiveAmbientPlayerView.PLayer.Main)
                    player.setAlpha(1.0f)
                    binding.surfaceView.setAlpha(1.0f)
                }
            }
            3 -> {
                with(target as AckDispatcher) {
                    // With no pending event nothing is sent and attempt stays unchanged. attempt
                    // is raised before send, so the counter already includes this retry when send
                    // runs.
                    pendingEvent?.let {
                        attempt++
                        send(it, params)
                    }
                }
            }
            4 -> {
                with(target as GameMemberJoinedView) {
                    // INVISIBLE rather than GONE keeps the container's space in the layout.
                    binding.containerLayout.setVisibility(View.INVISIBLE)
                }
            }
            5 -> {
                with(target as GameRoomFragment) {
                    // Nothing is shown when there is no current room.
                    val room = viewModel.currentRoom()
                    if (room != null) {
                        val popup = ChoicePopup(requireContext(), 3)
                        val cameraView = binding.cameraButton

                        val coinVisible: Boolean
                        run {
                            val role = viewModel.currentParticipant().role
                            // Both flags rely on the role ordering. Owner or higher shows
                            // subtitleText, and Admin or higher unlocks the container check below.
                            // A null role turns both off.
                            coinVisible = role != null && role >= RoomMemberRole.Owner
                        }

                        val cameraVisible: Boolean
                        run {
                            val role = viewModel.currentParticipant().role
                            cameraVisible = role != null && role >= RoomMemberRole.Admin
                        }

                        // 用户为Admin及以上时，仅PUBLIC类型的游戏才显示
                        val isGameTypeInsta: Boolean
                        run {
                            // For example, an Admin in a PUBLIC game session sees the container. A
                            // missing session is treated as PRIVATE, so the container is hidden.
                            isGameTypeInsta = if (cameraVisible) {
                                val gameManager = (viewModel.gameUseCase as GameSessionManagerImpl)
                                val gameType = gameManager.gameSession?.type ?: GameType.PRIVATE
                                GameType.PUBLIC == gameType
                            } else {
                                false
                            }
                        }

                        // The label text, check icon and toggle listener all follow allowChat, so
                        // the row shows the current state and DialogToggleClickListener receives
                        // that same value.
                        val isChatAllowed = room.allowChat

                        val handler = GameRoomActionHandler(this, 0)
                        val callback = GameRoomCallback(this, 5)

                        // These window settings are applied before showAsDropDown, so they are in
                        // place when the popup appears.
                        popup.setOutsideTouchable(true)
                        popup.setFocusable(true)
                        popup.setBackgroundDrawable(null)
                        (popup.binding as ItemClickableRowBinding).container.setVisibility(if (isGameTypeInsta) View.VISIBLE else View.GONE)
                        (popup.binding as ItemClickableRowBinding).subtitleText.setVisibility(if (coinVisible) View.VISIBLE else View.GONE)
                        (popup.binding as ItemClickableRowBinding).label.setText(
                            cameraView.context.getString(if (isChatAllowed) R.string.game_mode_enable_comment else R.string.game_mode_disable_comment)
                        )
                        (popup.binding as ItemClickableRowBinding).iconView.setImageDrawable(
                            DrawableUtils.getDrawable(cameraView.context, if (isChatAllowed) R.drawable.ic_check_on else R.drawable.ic_check_off)
                        )
                        (popup.binding as ItemClickableRowBinding).container.setOnClickListener(DialogToggleClickListener(popup, handler, isChatAllowed))
                        (popup.binding as ItemClickableRowBinding).subtitleText.setOnClickListener(ClickActionListener(9, popup, callback))
                        // Anchored to the camera button with zero offset and top-end gravity.
                        popup.showAsDropDown(cameraView, 0, 0, Gravity.TOP or Gravity.END)

                        CrashReportUploader.dimBehind(requireContext(), popup)
                    }
                }
            }
            6 -> {
                // Logs the start under two tags before notifying the listener.
                DebugLog.log("RealBelmeNexPackageManager", "onDownloadStart")
                SudLogger.d(PackagePreloader.TAG, "onDownloadStart")
                (target as PkgDownloadListener).onStart()
            }
            7 -> {
                val view = target as GameLastMessageView
                // Fades the view to fully transparent over 700 ms with AnimatorCallback kind 1 as
                // the listener. A ViewPropertyAnimator starts on its own without an explicit
                // start().
                view.animate()
                    .alpha(0.0f)
                    .apply {
                        duration = 700L
                        setListener(AnimatorCallback(view, 1))
                    }
            }
            8 -> {
                val view = target as GameMessagesCompactView
                view.stateHolder.setActive(false)
            }
            9 -> {
                with(target as LiveAlertDialog) {
                    behavior?.setState(3)
                }
            }
            10 -> {
                with(target as PaginationController) {
                    // Invoked only when a listener is set.
                    listener?.invoke()
                }
            }
            11 -> {
                val fragment = target as LiveFragment
                fragment.saveFeedPosition()
            }
            12 -> {
                with(target as AutoScrollHelper) {
                    // Hands the current autoScrollEnabled value to the callback, if one is set.
                    scrollCallback?.invoke(autoScrollEnabled)
                }
            }
            13 -> {
                val dialog = target as LiveRoomMessagesDialog
                dialog.scrollEdgeHelper.setActive(false)
            }
            14 -> {
                with(target as QuizOverlayPopup) {
                    // This return leaves run() entirely, which skips nothing because no code
                    // follows this branch.
                    val behavior = sheetBehavior ?: return
                    behavior.setState(3)
                }
            }
            15 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as EventLiveData<Any?>
                with(liveData) {
                    // Any exception from the flags or an observer is caught by runCatching. A
                    // throwing observer stops the remaining ones but does not escape run().
                    runCatching {
                        allowDispatch = true
                        // Delivery happens only when valueDispatched was set. It is cleared first,
                        // so a later run delivers nothing unless the flag is set again.
                        if (valueDispatched) {
                            valueDispatched = false
                            observers.forEach { observer ->
                                val value = getValue()
                                if (value != null) {
                                    observer.onChanged(value)
                                }
                            }
                        }
                    }
                }
            }
            16 -> {
                val activity = target as Activity
                // A finishing activity is left alone.
                if (!activity.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT
                    // From API 28 on, the plain recreate() is the only path.
                    if (sdk >= Build.VERSION_CODES.P) {
                        activity.recreate()
                    } else {
                        // Tries a relaunch through the reflected fields first; any failure falls back to recreate()
                        val needsRelaunch = sdk == 26 || sdk == 27
                        val relaunchMethod = J1.e_2.f
                        run relaunch@{
                            // The path runs only if that requirement holds and J1.e_2.e or
                            // J1.e_2.d is non-null. For example, on API 27 with relaunchMethod
                            // null, the block is skipped and the recreate() below runs.
                            if ((!needsRelaunch || relaunchMethod != null) && (J1.e_2.e != null || J1.e_2.d != null)) {
                                val token: Any
                                val activityThread: Any
                                val application: Application
                                val callbacks: J1.d_2
                                try {
                                    // A null from either lookup, or any throw while registering
                                    // the lifecycle callbacks, leaves the block and falls back to
                                    // recreate().
                                    token = J1.e_2.c.get(activity) ?: return@relaunch
                                    activityThread = J1.e_2.b.get(activity) ?: return@relaunch
                                    application = activity.application
                                    callbacks = J1.d_2(activity)
                                    application.registerActivityLifecycleCallbacks(callbacks)
                                } catch (e: Throwable) {
                                    return@relaunch
                                }
                                val handler = J1.e_2.g
                                try {
                                    // The kind-13 task is posted before the relaunch. The kind-14
                                    // task in the finally is posted even if the relaunch throws,
                                    // so both reach the same handler in that order.
                                    handler.post(TaskRunnable(13, callbacks, token))
                                    try {
                                        if (needsRelaunch) {
                                            // The call receives the activity thread, the token and
                                            // eight fixed arguments; on API 26 and 27 it takes the
                                            // place of recreate().
                                            relaunchMethod!!.invoke(
                                                activityThread, token, null, null, 0, false, null, null, false, false
                                            )
                                        } else {
                                            // Below API 26 the callbacks are still registered
                                            // around a normal recreate().
                                            activity.recreate()
                                        }
                                    } finally {
                                        handler.post(TaskRunnable(14, application, callbacks))
                                    }
                                    // Returning skips the fallback, so a successful path never
                                    // recreates the activity a second time.
                                    return
                                } catch (e: Throwable) {
                                }
                            }
                        }
                        // Reached when the path was not tried or any step threw. An exception from
                        // the inner relaunch or recreate is swallowed, and recreate() runs here.
                        activity.recreate()
                    }
                }
            }
            17 -> {
                with(target as TaskHandle) {
                    // Kind 18 casts this same TaskHandle to TransferListener, so only a handle
                    // that implements it may be passed here. The start notice then runs on the
                    // serial executor instead of the current thread.
                    val action = CallbackRunnable(this, 18)
                    (executor as SerialTaskExecutor).post(action)
                }
            }
            18 -> {
                // Mirrors kind 6, with a different log tag and listener type.
                DebugLog.log("RealBelmeNexCoreManager", "onDownloadStart")
                SudLogger.d(GameCoreLoader.TAG, "onDownloadStart")
                (target as TransferListener).onStart()
            }
            19 -> {
                val fragment = target as VelveTraFragment
                fragment.autoScroller.setActive(false)
            }
            20 -> {
                with(target as MoreRoomsDialog) {
                    sheetBehavior?.setState(3)
                }
            }
            21 -> {
                val activity = target as VelveTraHistoryActivity
                runCatching {
                    // A failure of the m0 call is swallowed.
                    activity.binding.recyclerView.m0(0)
                }
            }
            // Kind 22 (constructed nowhere) ran a shrunk library helper's step (N7.e_2.a(): obfuscated library code that no
            // served public class names); removed by the lead's ruling on merged library kinds.
            22 -> {}
            23 -> {
                val activity = target as VelveTraSessionHistoryActivity
                // scrollToTop is a one-shot flag: it is cleared after this check whether or not m0
                // ran.
                if (activity.scrollToTop) {
                    // m0(0) runs only with a LinearLayoutManager whose U0() returns 0; any other
                    // layout manager skips it.
                    val layoutManager = (activity.binding.listView.layoutManager as? LinearLayoutManager)
                    if (layoutManager != null) {
                        if (layoutManager.U0() == 0) {
                            activity.binding.listView.m0(0)
                        }
                    }
                    activity.scrollToTop = false
                }
            }
            24 -> {
                val reason = target as FlushReason
                // O7.d_2.d runs only when l8.a_2.b returns false for O7.d_2, and anything it
                // throws goes to l8.a_2.a instead of propagating.
                if (!l8.a_2.b(O7.d_2::class.java)) {
                    try {
                        O7.d_2.d(reason)
                    } catch (e: Throwable) {
                        l8.a_2.a(O7.d_2::class.java, e)
                    }
                }
            }
            25 -> {
                val holder = target as Px.g_2
                val task = holder.d
                // task.n() runs only when a task exists and neither c nor b on its state is set.
                // holder.c is cleared in every case.
                if (task != null) {
                    val state = task.a as Ox.g0_2
                    if (!state.c && !state.b) {
                        task.n()
                    }
                }
                holder.c = null
            }
            26 -> {
                val runnable = target as Px.U0_2
                runnable.e()
            }
            27 -> {
                val outer = (target as Px.A1_2).e
                outer.b.a(Px.y1_2(outer, 0))
            }
            28 -> {
                val event = target as Q2.g_2
                event.N(event.I(), 1028, Q2.d_2(28))
                event.f.d()
            }
            else -> {
                // Every taskId not matched above, including 29 and any negative value, lands here.
                val client = target as R2.t_2
                val positionMs = client.h0
                // Once h0 reaches 300000, for example at 300500, n1 on the callback is set and h0
                // restarts from 0. Below that threshold nothing changes.
                if (positionMs >= 300000L) {
                    val callback = client.r.a as R2.v_2
                    callback.n1 = true
                    client.h0 = 0L
                }
            }
        }
    }
}
