package io.garbebex.games.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Capabilities is a LinkedHashMap, so road types keep their insertion order.
 */
@Parcelize
data class Car(
    val id: String,
    val name: String,
    val iconTop: String,
    val iconSide: String,
    val iconFront: String,
    val iconFrontThumb: String,
    val standartOdds: Float,
    val standartWinRate: Float,
    val capabilities: LinkedHashMap<RoadType, Float>
) : Parcelable {
    /** The picture a car's list card shows. */
    val imageUrl: String get() = iconFrontThumb

    /** How the car does on each road type. */
    val roadStats: Map<RoadType, Float> get() = capabilities
}
