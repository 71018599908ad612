/*
 * Holds a gift's count, the target signaling ids and user names, and its mode; it can be parcelled
 * and serialized.
 */
package io.garbebex.valtara.domain.entity.room_asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class GiftOptions(
    val giftCount: Int,
    val signalingIds: List<String>,
    val userNames: List<String>,
    val mode: GiftMode,
) : Parcelable
