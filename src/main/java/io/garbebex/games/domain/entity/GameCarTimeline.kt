/*
 * One timeline segment: a road type, an integer duration and a float length.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GameCarTimeline(
    val roadType: RoadType,
    val duration: Int,
    val length: Float
) : Parcelable
