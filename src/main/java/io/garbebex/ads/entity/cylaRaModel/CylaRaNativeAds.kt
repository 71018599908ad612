/*
 * Holds three integer values that can be both parcelled and serialized.
 */
package io.garbebex.ads.entity.cylaRaModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class CylaRaNativeAds(
    val primaryValue: Int,
    val secondaryValue : Int,
    val tertiaryValue : Int,
): Parcelable
