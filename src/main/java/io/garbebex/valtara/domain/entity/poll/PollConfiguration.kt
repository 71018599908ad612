/*
 * Parcelable pair of Long values for a poll's duration and its time to answer, with a readable
 * toString.
 */
package io.garbebex.valtara.domain.entity.poll

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class PollConfiguration(
    val duration: Long,
    val timeToAnswer: Long
): Parcelable {

    override fun toString(): String =
        "PollConfiguration(duration=$duration, timeToAnswer=$timeToAnswer)"
}
