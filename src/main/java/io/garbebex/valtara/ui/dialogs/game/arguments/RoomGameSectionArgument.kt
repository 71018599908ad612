/*
 * Parcelable navigation argument that bundles the section's controls, states and room id.
 */
package io.garbebex.valtara.ui.dialogs.game.arguments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomGameSectionArgument(
    val controls: RoomGameSectionControls,
    val states: RoomGameSectionStates,
    val roomId: String
) : Parcelable
