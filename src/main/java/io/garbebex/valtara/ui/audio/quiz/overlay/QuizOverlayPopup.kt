/*
 * Shows a room invite as a panel window at the top of an activity, slides it in through a
 * TopSheetBehavior and removes it after a few seconds or on user action. show adds the view to the
 * activity's WindowManager and records the activity and visibility. hide removes that view,
 * cancels the auto-hide job and clears the view reference, so a later show can build a new one.
 * The sheet reaching its hidden state, a tap on the root layout and a tap on the action button
 * each call hide.
 */
package io.garbebex.valtara.ui.audio.quiz.overlay

import android.app.Activity
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import app.dialog2.DialogSlideListener
import coil3.load
import coil3.request.placeholder
import app.databinding3.AvatarButtonBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.core.TopSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.chat.room.RoomInvite
import androidx.databinding.DataBindingUtil

class QuizOverlayPopup {
    /**
     * SupervisorJob keeps one failed auto-hide coroutine from cancelling the scope, so later shows
     * can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    internal var sheetBehavior: TopSheetBehavior<*>? = null
    private var overlayView: View? = null
    private var windowManager: WindowManager? = null

    var quiz: RoomInvite? = null
    var visible = false
    var activity: Activity? = null
    private var hideJob: Job? = null

    fun hide() {
        val view = overlayView
        if (view != null) {
            // visible is only cleared when a view was attached; with no view, hide does nothing.
            visible = false
            try {
                windowManager?.removeView(view)
            } catch (err: Throwable) {
                // the view may already be detached from the window
            }
            hideJob?.cancel()
            overlayView = null
        }
    }

    fun show(invite: RoomInvite, activity: Activity) {
        // A show while a view is attached is ignored, including its invite and activity.
        if (overlayView == null) {
            windowManager = activity.windowManager
            this.activity = activity
            // The panel is not focusable, so key input stays with the activity; it spans the
            // width, is centered horizontally at the top and is lowered by the offset dimension.
            val params = WindowManager.LayoutParams(
                MATCH_PARENT,
                WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.CENTER_HORIZONTAL.or(Gravity.TOP)
                y = activity.resources.getDimension(R.dimen.avatar_default_top_offset).toInt()
            }

            val inflater = LayoutInflater.from(activity)
            val binding = DataBindingUtil.inflate<AvatarButtonBinding>(inflater, R.layout.layout_overlay_quiz, null, false)
            overlayView = binding.root
            windowManager?.addView(binding.root, params)
            sheetBehavior = TopSheetBehavior.from(binding.rootLayout)?.also {
                it.addBottomSheetCallback(object : DialogSlideListener() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        super.onStateChanged(bottomSheet, newState)
                        if (newState == TopSheetBehavior.STATE_HIDDEN) {
                            hide()
                        }
                    }
                })
            }
            binding.rootLayout.setOnClickListener {
                hide()
            }
            binding.actionButton.setOnClickListener {
                hide()
            }
            binding.nameText.text = invite.message
            binding.avatarView.load(invite.roomImage) {
                placeholder(R.drawable.ic_quiz_avatar_placeholder)
            }
            // Expansion is posted 100 ms after addView, so the sheet acts on a view already
            // attached to the window.
            overlayView?.postDelayed({
                sheetBehavior?.state = TopSheetBehavior.STATE_EXPANDED
            }, 100L)

            hideJob?.cancel()
            // Auto-hide: after 5 s the sheet is set to state 4, and 100 ms later the view is
            // removed.
            hideJob = scope.launch {
                delay(5000L)
                sheetBehavior?.state = 4
                delay(100L)
                hide()
            }
            visible = true
        }
    }
}
