/*
 * Holds one leaderboard row's rank, position change, score and profile data, with Parcel writing
 * and reading generated by Parcelize.
 */
package io.garbebex.valtara.domain.entity.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import diff.DiffItem

@Parcelize
data class LeaderboardParticipant(
    val rank: Int,
    val positionChange: Int,
    val score: Int,
    val userId: String,
    val name: String,
    val profilePic: String,
    val userName: String,
    val country: String,
    val level: Int,
    val reward: Int,
    val gender: String,
    val status: String,
) : Parcelable, DiffItem {
    /**
     * Returns false for any other DiffItem type. Otherwise it compares all twelve properties, so a
     * change to any one of them, such as status alone, counts as changed content.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean {
        if (other !is LeaderboardParticipant) return false
        return rank == other.rank &&
                positionChange == other.positionChange &&
                score == other.score &&
                userId == other.userId &&
                name == other.name &&
                profilePic == other.profilePic &&
                country == other.country &&
                level == other.level &&
                reward == other.reward &&
                status == other.status &&
                gender == other.gender &&
                userName == other.userName
    }
}
