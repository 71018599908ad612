/*
 * Holds one feed entry's room, game and location fields around a nested ProfileData, and
 * implements DiffItem by full data-class equality. withProfileData copies every other field and
 * substitutes a new profile, so changing a vCard state takes ProfileData.withVCardState followed
 * by this helper.
 */
package room.feed

import diff.DiffItem

data class SolriNoModel(
    val coordinates: String,
    val country: String,
    val createdAt: Long,
    val languages: List<String>,
    val subCategories: List<String>,
    val mediaType: String,
    val profileData: ProfileData,
    val startRoomDate: Long,
    val totalEarning: Int,
    val battleId: String,
    val userId: String,
    val gameType: String,
    val gameStatus: String
) : DiffItem {
    /**
     * Any difference in a nested field, such as the profile's vCardState, makes contents differ;
     * an argument of another type never compares equal.
     */
    override fun areContentsTheSame(other: DiffItem): Boolean =
        other == this

    companion object {
        fun withProfileData(
            solriNoModel: SolriNoModel,
            profileData: ProfileData
        ): SolriNoModel =
            SolriNoModel(
                solriNoModel.coordinates,
                solriNoModel.country,
                solriNoModel.createdAt,
                solriNoModel.languages,
                solriNoModel.subCategories,
                solriNoModel.mediaType,
                profileData,
                solriNoModel.startRoomDate,
                solriNoModel.totalEarning,
                solriNoModel.battleId,
                solriNoModel.userId,
                solriNoModel.gameType,
                solriNoModel.gameStatus
            )
    }
}
