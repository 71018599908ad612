package io.garbebex.astro.ui.home

import io.garbebex.network.entity.profile.v2.RoomType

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
