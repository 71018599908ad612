/*
 * Unpacks a game entry config and its owner-only visibility flag from the pair, then navigates to
 * the ready-to-start screen with both values.
 */
package io.garbebex.valtara.ui.audio

import fragmentutils.navigateTo
import io.garbebex.valtara.domain.entity.game.GameEntryConfig
import app.liveroom.navargs.GameReadyToStartArgs

fun CylaRaFragment.onPublicGameReadyToStart(arg: Pair<GameEntryConfig, Boolean>) {
    val (config, isVisibleToOwnerOnly) = arg
    navigateTo(
        action = GameReadyToStartArgs(
            config,
            isVisibleToOwnerOnly
        )
    )
}
