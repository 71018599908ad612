/*
 * Converts a call's type to a network RoomType, then sends the enabled flag for that room type to
 * the feed repository, which is cast to UserRepositoryImpl.
 */
package io.garbebex.astro.ui.home

import io.garbebex.network.entity.profile.v2.RoomType
import io.profile.data.repository.UserRepositoryImpl
import io.profile.domain.entity.profile.CallInformation

class SwitchCallStateToggleOption(private val call: CallInformation.Call, private val viewModel: AstroHomeViewModel, private val enabled: Boolean) {
    suspend fun run() {
        // Maps the call type: audio to PC_AUDIO, video to PC, chat to Chat.
        val roomType = when(call.type) {
            CallInformation.Type.Audio -> RoomType.PC_AUDIO
            CallInformation.Type.Video -> RoomType.PC
            // There is no else branch, so the when must cover every Type, and a new type needs a
            // mapping here before this compiles.
            CallInformation.Type.Chat -> RoomType.Chat
        }
        (viewModel.feedRepository as UserRepositoryImpl).updateCallStatus(enabled, roomType)
    }
}
