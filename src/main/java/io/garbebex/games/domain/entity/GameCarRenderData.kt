/*
 * Links one car id to an ordered ArrayList of GameCarTimeline segments, as a Parcelable.
 */
package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.ArrayList

@Parcelize
data class GameCarRenderData(
    val carId: String,
    val timeline: ArrayList<GameCarTimeline>
) : Parcelable
