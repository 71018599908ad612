/*
 * Navigates to the diamond store, passing the forced-open flag and the fixed "AUDIO_TAB" source.
 */
package io.garbebex.valtara.ui.audio

import fragmentutils.navigateTo
import app.liveroom.navargs.OpenRupeeAction

fun CylaRaFragment.onOpenDiamondStore(forcedOpen: Boolean) {
    navigateTo(
        action = OpenRupeeAction(
            forcedOpen,
            "AUDIO_TAB"
        )
    )
}
