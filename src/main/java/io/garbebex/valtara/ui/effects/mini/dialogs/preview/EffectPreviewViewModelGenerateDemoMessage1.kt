/*
 * Loads the current user's profile and builds them as a Listener, then passes a "Hi" text message
 * from them to messageState.k. This happens only if the profile loads; a failed load passes
 * nothing.
 */
package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import kotlinx.coroutines.CoroutineScope
import app.audio.focus.RoomMessageFactory

internal class EffectPreviewViewModelGenerateDemoMessage1(
    private val viewModel: EffectPreviewViewModel,
    private val roomId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.effectRepository.getMyProfile()
        if (profile.isSuccess) {
            val user = profile.getOrThrow()
            // roomId goes into the participant's bubbleEffectId, not into any room field.
            val participant = ChatParticipant(
                user.id, "0", user.userName, user.name, user.profilePic,
                RoomMemberRole.Listener, bubbleEffectId = roomId
            )
            viewModel.messageState.k(RoomMessageFactory.createTextMessage(participant, "Hi"))
        }
    }
}
