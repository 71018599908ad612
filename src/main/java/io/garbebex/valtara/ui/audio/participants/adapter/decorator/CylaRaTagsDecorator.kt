/*
 * Shows a participant's tag label on a TextView and keeps per-view state in a helper, so a rebind
 * only restarts work when the tag effect id or the role changes. On a change it cancels the
 * previous job, puts back the view's saved size and launches a coroutine in the helper's scope. An
 * empty tag gets the role style. A successfully extracted effect becomes a fixed background for
 * listeners. For other roles the label swaps between the background and the role style every five
 * seconds.
 */
package io.garbebex.valtara.ui.audio.participants.adapter.decorator

import android.widget.TextView
import app.chat.animation.RoleBadgeHelper
import app.chat.animation.TextBinder
import io.garbebex.valtara.component.live.effects.EffectsManager
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CylaRaTagsDecorator(
    private val effectsManager: EffectsManager
) : TextBinder {

    /**
     * Keyed by view instance, so a reused view keeps its helper and its last text and role.
     */
    private val labelStates = mutableMapOf<TextView, RoleBadgeHelper>()

    override fun reset() {
        labelStates.clear()
    }

    override fun bindText(model: Any?, view: TextView) {
    }

    override fun bindTextWithColor(model: Any?, view: TextView, color: Int) {
        // The model must be a ChatParticipant, or this cast throws.
        val chatParticipant = model as ChatParticipant
        val helper = labelStates.getOrPut(view) { RoleBadgeHelper() }

        if (helper.text != chatParticipant.tagEffectId || helper.role != chatParticipant.role) {
            helper.text = chatParticipant.tagEffectId
            helper.role = chatParticipant.role
            helper.job?.cancel()

            // Restore correct size before re-binding
            val params = view.layoutParams
            // A zero width or height means no size was saved, so the layout params stay as they
            // are.
            if (helper.viewWidth != 0 && helper.viewHeight != 0) {
                params.height = helper.viewHeight
                params.width = helper.viewWidth
            }
            helper.viewWidth = 0
            helper.viewHeight = 0

            // Created lazily, so helper.job holds this job before it runs and the inner loop can
            // then replace it.
            helper.job = helper.scope.launch(start = CoroutineStart.LAZY) {
                val tagEffectId = chatParticipant.tagEffectId
                if (tagEffectId.isEmpty()) {
                    helper.applyRoleStyle(view, chatParticipant)
                    return@launch
                }

                val effectWithBackgroundColor = effectsManager.extractWithColor(tagEffectId)

                // On failure nothing is applied after the reset above.
                if (effectWithBackgroundColor.isSuccess) {
                    if (chatParticipant.role == RoomMemberRole.Listener) {
                        helper.applyBackground(view, effectWithBackgroundColor.getValue())
                    } else {
                        helper.applyRoleStyle(view, chatParticipant)

                        // Alternates between the effect background and the role style every 5 seconds
                        fun startLabelAnim(): Job = helper.scope.launch {
                            delay(5_000)
                            helper.animateScaleOut(view)
                            helper.applyBackground(view, effectWithBackgroundColor.getValue())
                            helper.animateScaleIn(view)

                            delay(5_000)
                            helper.animateScaleOut(view)
                            helper.applyRoleStyle(view, chatParticipant)
                            helper.animateScaleIn(view)

                            // Each cycle stores its successor, so the next change cancels
                            // whichever step is running.
                            helper.job = startLabelAnim()
                        }

                        helper.job = startLabelAnim()
                    }
                }
            }
            helper.job?.start()
        }
    }
}
