/*
 * Parcelable bundle for one call session: id, content owner, RTC options, call member and session
 * options.
 */
package io.valtara.domain.entity.oto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelveRenRoom(
    val id: String,
    val contentOwner: SelveRenContentOwner,
    val rtcOptions: SelveRenRtcOptions,
    val callMember: CallMember,
    val options: SelveRenSessionOptions
) : Parcelable
