/*
 * Styles a game-room member's tag label and, for non-listener roles, loops it between an effect
 * style and the default tag. configureLabel reacts only to a changed effect id or role: it cancels
 * animationJob, fetches the effect, then applies it once, resets the label or starts the loop.
 * Every job runs in one main-thread scope, and release cancels the whole scope. The size measured
 * at each shrink is pinned onto the label's layout params at the next change.
 */
package io.garbebex.valtara.ui.game.room.decorator.tags

import io.garbebex.valtara.R
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import app.room.asset2.EffectUserColor
import Ep.AnimatorContinuationResumer
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class GameRoomTagsAnimator(private val effectsManager: EffectsManager) {

    /**
     * SupervisorJob keeps one failing job from cancelling the others, and Main keeps view and
     * animator calls on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var animationJob: Job? = null

    /**
     * The first call counts as a change unless the member's tagEffectId is empty and its role is
     * null.
     */
    private var roomUserTagEffectId: String = ""
    private var currentRole: RoomMemberRole? = null
    private var achievementLabelHeight: Int = 0
    private var achievementLabelWidth: Int = 0

    fun configureLabel(
        member: ChatParticipant,
        labelView: TextView,
        index: Int,
        gameOwnerUserId: String,
        tagProvider: (TextView, Boolean, Int, RoomMemberRole?) -> Unit
    ) {
        val isOwner = (member.userId == gameOwnerUserId)
        // Repeated calls with the same effect id and role do nothing and leave a running loop
        // alone.
        if (roomUserTagEffectId != member.tagEffectId || currentRole != member.role) {
            roomUserTagEffectId = member.tagEffectId
            currentRole = member.role
            animationJob?.cancel()

            // Maintain label size if possible
            labelView.layoutParams.apply {
                // For example, a last shrink measuring 120 x 40 pins the params to 120 x 40. The
                // values are then cleared, so a later change pins nothing unless another shrink
                // measured again.
                if (achievementLabelWidth != 0 && achievementLabelHeight != 0) {
                    height = achievementLabelHeight
                    width = achievementLabelWidth
                }
            }
            achievementLabelHeight = 0
            achievementLabelWidth = 0

            animationJob = scope.launch {
                if (member.tagEffectId.isEmpty()) {
                    resetLabel(isOwner, index, labelView, member, tagProvider)
                    return@launch
                }
                // ensureActive stops a job cancelled during the fetch before it touches the view,
                // and a failed result leaves the label unchanged.
                effectsManager.extractWithColor(member.tagEffectId).let { result ->
                    ensureActive()
                    if (result.isSuccess) {
                        result.getOrThrow().let {
                            if (member.role == RoomMemberRole.Listener) {
                                applyLabelStyle(isOwner, labelView, it)
                            } else {
                                resetLabel(isOwner, index, labelView, member, tagProvider)
                                // The loop is launched on scope rather than as a child of this
                                // job, so animationJob is repointed to it for the next cancel to
                                // reach.
                                animationJob = scope.launch {
                                    startLabelAnim(labelView, isOwner, it, index, member, tagProvider)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun startLabelAnim(
        labelView: TextView,
        isOwner: Boolean,
        tagEffect: Triple<Any?, EffectUserColor, String>,
        index: Int,
        member: ChatParticipant,
        tagProvider: (TextView, Boolean, Int, RoomMemberRole?) -> Unit
    ) {
        // One cycle is 5 s on the default, a 350 ms shrink, the effect style, a 350 ms grow, 5 s,
        // then a shrink, the default and a grow, about 11.4 s in all.
        delay(5_000)
        scaleOut(labelView)
        applyLabelStyle(isOwner, labelView, tagEffect)
        scaleIn(labelView)
        delay(5_000)
        scaleOut(labelView)
        resetLabel(isOwner, index, labelView, member, tagProvider)
        scaleIn(labelView)
        // Each cycle launches the next one, so the loop runs until it is cancelled.
        animationJob = scope.launch {
            startLabelAnim(labelView, isOwner, tagEffect, index, member, tagProvider)
        }
    }

    private suspend fun scaleIn(labelView: TextView) {
        // suspendCoroutine returns only once cont is resumed, and the listener added below is its
        // only holder.
        suspendCoroutine<Unit> { cont ->
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(labelView, "scaleX", 0.5f, 1f),
                    ObjectAnimator.ofFloat(labelView, "scaleY", 0.5f, 1f)
                )
                addListener(AnimatorContinuationResumer(cont, 0))
                duration = 350
                start()
            }
        }
    }

    private suspend fun scaleOut(labelView: TextView) {
        achievementLabelHeight = labelView.height
        achievementLabelWidth = labelView.width
        suspendCoroutine<Unit> { cont ->
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(labelView, "scaleX", 1f, 0.5f),
                    ObjectAnimator.ofFloat(labelView, "scaleY", 1f, 0.5f)
                )
                addListener(AnimatorContinuationResumer(cont, 1))
                duration = 350
                start()
            }
        }
    }

    private fun applyLabelStyle(
        isOwner: Boolean,
        labelView: TextView,
        tagEffect: Triple<Any?, EffectUserColor, String>
    ) {
        val (_, colors, label) = tagEffect
        if (colors.textColor.isNotEmpty()) {
            try {
                // Entries are split on commas without trimming, and any parse failure leaves the
                // background unchanged.
                val localColors = colors.textColor
                    .split(",")
                    .map { Color.parseColor(it) }
                // One entry c becomes [c, c], a flat fill, while two or more give a gradient from
                // bottom-left to top-right.
                val finalColors = if (localColors.size == 1) localColors + localColors else localColors
                labelView.background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    orientation = GradientDrawable.Orientation.BL_TR
                    cornerRadius = 228f
                    setColors(finalColors.toIntArray())
                }
            } catch (e: Throwable) {}
        } else {
            if (isOwner) {
                labelView.setBackgroundResource(R.drawable.rounded_owner_tag_platinum)
            } else {
                labelView.setBackgroundResource(R.drawable.rounded_user_tag_bg)
            }
        }
        // An unparsable name color leaves the text color unchanged, and an empty one gives white.
        if (colors.userNameColor.isNotEmpty()) {
            try {
                labelView.setTextColor(Color.parseColor(colors.userNameColor))
            } catch (e: Throwable) {}
        } else {
            labelView.setTextColor(Color.WHITE)
        }
        labelView.text = label
    }

    /** Stops every animation loop for good, when the label's screen is torn down. */
    fun release() {
        scope.cancel()
    }

    private fun resetLabel(
        isOwner: Boolean,
        index: Int,
        labelView: TextView,
        member: ChatParticipant,
        tagProvider: (TextView, Boolean, Int, RoomMemberRole?) -> Unit
    ) {
        labelView.backgroundTintList = null
        labelView.setTextColor(Color.WHITE)
        // tagProvider receives the position as index + 1, so index 0 is passed as 1.
        tagProvider.invoke(labelView, isOwner, index + 1, member.role)
    }
}
