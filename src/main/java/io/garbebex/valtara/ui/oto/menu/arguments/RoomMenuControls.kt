package io.garbebex.valtara.ui.oto.menu.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * States of the menu's camera, mic, mirror and battle toggles when the menu opens.
 */
@Parcelize
data class RoomMenuControls(
    val isFront: Boolean,
    val isMuted: Boolean,
    val isMirror: Boolean,
    val isCameraEnabled: Boolean,
    val isBattle: Boolean
) : Parcelable
