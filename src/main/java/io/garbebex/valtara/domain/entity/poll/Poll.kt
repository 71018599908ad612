/*
 * Bundles a poll's owner, question and options with its live attributes and timing configuration
 * so the whole poll can be passed as one Parcelable, and toString defers to each part's own
 * toString.
 */
package io.garbebex.valtara.domain.entity.poll

import android.os.Parcelable
import io.valtara.domain.entity.RoomMember
import kotlinx.parcelize.Parcelize

@Parcelize
class Poll(
    val id: Int,
    val owner: RoomMember,
    val question: String,
    val options: List<PollOption>,
    val attributes: PollAttributes,
    val configuration: PollConfiguration
): Parcelable {

    override fun toString(): String =
        "Poll(id=$id, owner=$owner, question='$question', options=$options, attributes=$attributes, " +
            "configuration=$configuration)"
}
