/*
 * Parcelable call type whose two flags are computed from type on each read, so only type is
 * parcelled.
 */
package io.valtara.domain.entity.oto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelveRenInfo(
    val type: SelveRenType
) : Parcelable {
    val isPrivateAudioCall: Boolean get() = (type == SelveRenType.PRIVATE_AUDIO_CALL)
    val isRandomCall: Boolean get() = (type == SelveRenType.RANDOM_CALL)
}
