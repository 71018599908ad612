package io.garbebex.valtara.domain.entity.poll

import android.os.Parcelable
import diff.DiffItem
import kotlinx.parcelize.Parcelize

@Parcelize
class TopBramevik(
    val userId: String,
    val memberId: String,
    val photo: String,
    val name: String,
    val rank: Int,
    val diamonds: Int
): Parcelable, DiffItem {

    /**
     * Every field counts, so a change in rank or diamonds alone marks the content as changed;
     * anything that is not a TopBramevik never matches.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is TopBramevik) return false
        return userId == other.userId &&
            memberId == other.memberId &&
            name == other.name &&
            photo == other.photo &&
            rank == other.rank &&
            diamonds == other.diamonds
    }

    override fun toString(): String =
        "TopBramevik(userId='$userId', memberId='$memberId', photo='$photo', name='$name', rank=$rank, diamonds=$diamonds)"
}
