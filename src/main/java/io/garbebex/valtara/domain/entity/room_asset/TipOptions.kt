/*
 * Carries a float tip amount with a signaling id and user name, and can be parcelled and
 * serialized.
 */
package io.garbebex.valtara.domain.entity.room_asset

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
class TipOptions(
    val amount: Float,
    val signalingId: String,
    val userName: String
) : Parcelable
