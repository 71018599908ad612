/*
 * Holds the profile fields shown on a feed card, together with a Status enum and a helper that
 * swaps only the vCard state. withVCardState builds a new instance from every field of the given
 * one except vCardState, so the input object is left unchanged and callers use the returned copy.
 */
package room.feed

import io.profile.domain.entity.profile.CallInformation
import io.valtara.domain.entity.room.RoomCreatorCategory

/**
 * Data-class equality compares all 22 properties with their own equals, so two profiles match only
 * when every field, vCardState included, is equal.
 */
data class ProfileData(
    val country: String,
    val level: Int,
    val name: String,
    val userName: String,
    val photo: String,
    val rate: String,
    val rateInInr: String,
    val rateInInrExtra: String,
    val tag: String,
    val totalSessions: Int,
    val rating: String,
    val tierAvgRating: String,
    val status: Status,
    val userId: String,
    val liveRoomUrl: String,
    val liveRoomId: String,
    val flag: String,
    val vCardState: VCardState,
    val callInformation: CallInformation,
    val specializations: List<String>,
    val creatorCategories: List<RoomCreatorCategory>,
    val isVerified: Boolean,
) {
    /**
     * The creator's state on the feed card; the order is the one SolriNoStatusMapper maps by ordinal.
     */
    enum class Status {
        /**
         * Online is ordinal 0, Live 1, Audio 2 and Busy 3; inserting or moving a constant shifts
         * every ordinal after it.
         */
        Online,
        Live,
        Audio,
        Busy
    }

    companion object {
        /**
         * Arguments are passed by position, so adding, removing or reordering a constructor
         * property must be mirrored here, or values land in the wrong fields.
         */
        fun withVCardState(profileData: ProfileData, vCardState: VCardState): ProfileData =
            ProfileData(
                profileData.country,
                profileData.level,
                profileData.name,
                profileData.userName,
                profileData.photo,
                profileData.rate,
                profileData.rateInInr,
                profileData.rateInInrExtra,
                profileData.tag,
                profileData.totalSessions,
                profileData.rating,
                profileData.tierAvgRating,
                profileData.status,
                profileData.userId,
                profileData.liveRoomUrl,
                profileData.liveRoomId,
                profileData.flag,
                vCardState,
                profileData.callInformation,
                profileData.specializations,
                profileData.creatorCategories,
                profileData.isVerified
            )
    }
}
