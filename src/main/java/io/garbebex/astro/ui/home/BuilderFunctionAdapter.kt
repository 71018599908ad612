package io.garbebex.astro.ui.home

import io.profile.domain.entity.profile.UserProfileV2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector standing for a reference to one of [AstroHomeContentBuilder]'s build functions;
 * [kind] picks the function: 0 banners, 1 user, 2 hub tools, 3 live rooms, 4 chat rooms,
 * 5 call (private) rooms.
 */
class BuilderFunctionAdapter(
    private val builder: AstroHomeContentBuilder,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> builder.buildBanners(value as List<*>?)
            1 -> builder.buildUser(value as UserProfileV2?)
            2 -> builder.buildTools(value as List<*>?)
            3 -> builder.buildLiveRoomList(value as List<*>)
            4 -> builder.buildChatRoomList(value as List<*>)
            else -> builder.buildPrivateRoomList(value as List<*>)
        }
    }
}
