package io.garbebex.astro.ui.home

import analytics.AnalyticsTracker
import io.garbebex.network.entity.profile.v2.RoomType
import io.profile.domain.entity.profile.UserProfileV2
import io.valtara.domain.manager.CallController
import kotlinx.coroutines.flow.MutableStateFlow

/** GUESS (astro2): the analytics events the astro home tracks, with the fields its calls pass. */
data class StartCallEvent(
    val roomId: String,
    val sellerId: String,
    val sellerName: String,
    val type: RoomType,
)

data class ProfileLoadFailedEvent(val screen: String)

/** GUESS (astro2): an Int preference read as a flag; 0 is false. */
internal val Int.isFalse: Boolean get() = this == 0

/**
 * GUESS (helpastro): the view model's `appSettings` (the user repository under the AnalyticsTracker name) has no event
 * tracking; the home's events are written to the debug log until a tracker that takes event objects is named.
 */
internal fun AnalyticsTracker.trackEvent(event: Any) = debug("trackEvent: $event")

/**
 * GUESS (helpastro): one profile load as the view model reads it (isSuccess / userProfile). The loaded profile comes from
 * the profile settings' profileFlow (the source SubscribeProvidersProfile feeds buildUser from); a loaded profile is a
 * success.
 */
internal class ProfileLoadResult(val userProfile: UserProfileV2?) {
    val isSuccess: Boolean get() = userProfile != null
}

/**
 * GUESS (helpastro): the user's own current room, which the home tracks as a StartCallEvent (roomId, the room type's
 * name, the creator's id and name). No class in the tree carries it; the flow holds what is posted to it.
 */
internal class MyRoomInfo(val roomId: String, val roomType: RoomTypeName, val creator: RoomCreator?) {
    class RoomTypeName(val roomName: String?)
    class RoomCreator(val id: String, val displayName: String)
}

private val myRoomState = MutableStateFlow<MyRoomInfo?>(null)

/** See MyRoomInfo; shared by every reader of the call controller. */
internal val CallController.myRoomFlow: MutableStateFlow<MyRoomInfo?> get() = myRoomState
