/*
 * Holds a game's GameName, title and icon string as one Parcelable value.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Game(
    val gameName: GameName,
    val title: String,
    val icon: String
) : Parcelable
