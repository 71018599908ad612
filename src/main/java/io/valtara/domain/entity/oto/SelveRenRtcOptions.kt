/*
 * Parcelable RTC settings for a room: owner and caller ids, a token for each, and a nullable push
 * URL.
 */
package io.valtara.domain.entity.oto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelveRenRtcOptions(
    val roomId: String,
    val ownerUserID: String,
    val callerUserId: String,
    val callerToken: String,
    val contentOwnerToken: String,
    val pushUrl: String?
) : Parcelable
