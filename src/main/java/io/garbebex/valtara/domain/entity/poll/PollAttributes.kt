/*
 * Holds a poll's changing state, time value, top gifters, rank and diamonds, and every field is a
 * var, so a holder can update one instance in place.
 */
package io.garbebex.valtara.domain.entity.poll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PollAttributes(
    var state: PollState,
    var currentTime: Long,
    var topGifters: List<TopBramevik>,
    var rank: Int,
    var diamonds: Int
): Parcelable {

    override fun toString(): String =
        "PollAttributes(state=$state, currentTime=$currentTime, topGifters=$topGifters, rank=$rank, diamonds=$diamonds)"
}
