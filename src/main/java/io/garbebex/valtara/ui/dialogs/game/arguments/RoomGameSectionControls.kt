/*
 * Parcelable flags that decide which game rows the section sheet shows.
 */
package io.garbebex.valtara.ui.dialogs.game.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomGameSectionControls(
    val isCarRacing: Boolean,
    val isBattle: Boolean
) : Parcelable
