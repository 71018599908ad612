/*
 * Styles a TextView as a participant badge, using either server-supplied colors or the
 * participant's role. It also plays a 350 ms scale-in or scale-out, and each suspend function
 * returns once its animator set ends. Coroutine work goes through scope on the main thread, where
 * the SupervisorJob stops one failing child from cancelling the others.
 */
package app.chat.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import app.room.asset2.EffectUserColor
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Styles and animates the role badge of a chat participant and holds a coroutine scope for it.
 */
class RoleBadgeHelper {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var job: Job? = null
    /**
     * animateScaleOut fills these from the view just before it shrinks.
     */
    var viewWidth = 0
    var viewHeight = 0
    var text: String = ""
    var role: RoomMemberRole = RoomMemberRole.Listener

    fun applyBackground(tvStatus: TextView, serverColor: Triple<*, EffectUserColor, String>) {
        val colorModel = serverColor.second
        when {
            colorModel.textColor.isNotEmpty() -> {
                runCatching {
                    // Comma-separated textColor values become gradient stops drawn bottom-left to
                    // top-right, so "#FF0000,#0000FF" gives red fading to blue. If any entry fails
                    // to parse, runCatching swallows the error and the previous background stays.
                    val colors = colorModel.textColor
                        .split(",")
                        .map(Color::parseColor)
                        .toMutableList()
                    // A single color is doubled so the gradient still has two stops
                    if (colors.size == 1) colors.add(colors.first())
                    tvStatus.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        orientation = GradientDrawable.Orientation.BL_TR
                        cornerRadius = 228f
                        setColors(colors.toIntArray())
                    }
                }
            }
            else -> {
                // With no server gradient, the moderator drawable is used.
                tvStatus.setBackgroundResource(R.drawable.shape_gradient_bg_moderator)
            }
        }
        when {
            colorModel.userNameColor.isNotEmpty() -> {
                // An unparsable userNameColor keeps the view's current text color instead of
                // falling back to white.
                runCatching { tvStatus.setTextColor(Color.parseColor(colorModel.userNameColor)) }
            }
            else -> tvStatus.setTextColor(Color.WHITE)
        }
        // The label comes from the triple's third value even when color parsing failed, and its
        // first value is never read.
        tvStatus.text = serverColor.third
    }

    fun applyRoleStyle(tv: TextView, member: ChatParticipant) {
        // The tint is cleared so the role drawables show their own colors, and every role starts
        // from white text.
        tv.backgroundTintList = null
        tv.setTextColor(Color.WHITE)
        when (member.role) {
            RoomMemberRole.Guest -> {
                tv.text = tv.context.getString(R.string.guest)
                tv.setBackgroundResource(R.drawable.shape_gradient_bg_room_member)
            }
            RoomMemberRole.Host -> {
                tv.text = tv.context.getString(R.string.host)
                tv.setBackgroundResource(R.drawable.shape_gradient_bg_room_member)
            }
            RoomMemberRole.Speaker -> {
                tv.text = tv.context.getString(R.string.speaker)
                tv.setBackgroundResource(R.drawable.shape_gradient_bg_speaker)
            }
            RoomMemberRole.Moderator -> {
                tv.text = tv.context.getString(R.string.moderator)
                tv.setBackgroundResource(R.drawable.shape_gradient_bg_moderator)
            }
            // Roles without a badge get empty text and no background, and the view's visibility is
            // left as it was.
            RoomMemberRole.Listener, RoomMemberRole.Admin, RoomMemberRole.Owner, RoomMemberRole.Super, RoomMemberRole.Ghost,
            RoomMemberRole.Viewer, RoomMemberRole.Publisher, RoomMemberRole.OnStage, RoomMemberRole.AudioOnly -> {
                tv.text = ""
                tv.background = null
            }
        }
    }

    /**
     * Grows the view from half to full size on both axes, and the caller resumes in
     * onAnimationEnd. suspendCoroutine does not react to coroutine cancellation, so a cancelled
     * caller still waits until the set ends.
     */
    suspend fun animateScaleIn(tv: TextView) = suspendCoroutine { co ->
        val aX = ObjectAnimator.ofFloat(tv, "scaleX", 0.5f, 1f)
        val aY = ObjectAnimator.ofFloat(tv, "scaleY", 0.5f, 1f)
        AnimatorSet().apply {
            playTogether(aX, aY)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    co.resume(Unit)
                }
            })
            duration = 350
            start()
        }
    }

    /**
     * Records the laid-out size before shrinking; the scale properties do not change width or
     * height.
     */
    suspend fun animateScaleOut(tv: TextView) = suspendCoroutine { co ->
        viewHeight = tv.height
        viewWidth = tv.width
        // Same as animateScaleIn in reverse, from full size down to half over the same 350 ms.
        val aX = ObjectAnimator.ofFloat(tv, "scaleX", 1f, 0.5f)
        val aY = ObjectAnimator.ofFloat(tv, "scaleY", 1f, 0.5f)
        AnimatorSet().apply {
            playTogether(aX, aY)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    co.resume(Unit)
                }
            })
            duration = 350
            start()
        }
    }
}
