/*
 * Parcelable car racing and battle flags, shaped like the controls.
 */
package io.garbebex.valtara.ui.dialogs.game.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomGameSectionStates(val isCarRacing: Boolean, val isBattle: Boolean) : Parcelable
