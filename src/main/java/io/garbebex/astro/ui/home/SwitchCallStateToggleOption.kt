package io.garbebex.astro.ui.home

import io.garbebex.network.entity.profile.v2.RoomType
import io.profile.data.repository.UserRepositoryImpl
import io.profile.domain.entity.profile.CallInformation
import kotlin.NoWhenBranchMatchedException

class SwitchCallStateToggleOption(private val call: CallInformation.Call, private val viewModel: AstroHomeViewModel, private val enabled: Boolean) {
    suspend fun run() {
        // Maps by ordinal: 0 to PC_AUDIO, 1 to PC, 2 to Chat; reordering roomType constants
        // changes the mapping.
        val roomType = when(call.roomType.ordinal) {
            0 -> RoomType.PC_AUDIO
            1 -> RoomType.PC
            2 -> RoomType.Chat
            else -> throw NoWhenBranchMatchedException()
        }
        (viewModel.feedRepository as UserRepositoryImpl).updateCallStatus(enabled, roomType)
    }
}
