package io.garbebex.valtara.ui.effects.mini.dialogs.preview

import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.RoomMemberRole
import kotlinx.coroutines.CoroutineScope

internal class EffectPreviewViewModelGenerateParticipant1(
    private val viewModel: EffectPreviewViewModel,
    private val roomId: String?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Emits the current user as a Listener wearing the previewed ribbon (roomId is the ribbon
     * effect's id; null wears none). If the profile fails to load, nothing is emitted.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val profile = viewModel.effectRepository.getMyProfile()
        if (profile.isSuccess) {
            val user = profile.getOrThrow()
            viewModel.planState.k(
                ChatParticipant(
                    user.id, "0", user.userName, user.name, user.profilePic,
                    RoomMemberRole.Listener, ribbonEffectId = roomId.orEmpty(),
                )
            )
        }
    }
}
