/*
 * Builds a join configuration for a room picked elsewhere, such as the more-rooms dialog, and
 * hands it with the provider config to the fragment callbacks.
 */
package io.garbebex.valtara.ui.video

import io.garbebex.valtara.domain.entity.RoomJoinConfig
import io.valtara.domain.entity.feed.FeedOptions
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig

internal fun VideoRoomFragment.joinRoom(
    selected: RoomShort,
    config: RoomProviderConfig,
) {
    // Reuses the current feed options so the new room stays in the same feed. Without a current
    // join config, it falls back to FeedOptions built from two empty strings.
    val currentFeedOptions = audioViewModel.joinConfig?.feedOptions ?: FeedOptions("", "")
    val joinConfig =
        RoomJoinConfig(
            room = selected,
            source = "LIVE_ROOM",
            mediaType = selected.mediaType,
            feedOptions = currentFeedOptions,
            withSandbox = false,
            extra = JoinRoomExtra.Nothing,
        )
    callbacks.bindJoinConfig(joinConfig, config)
}
