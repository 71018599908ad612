/*
 * Gson model for a user profile, mapping JSON keys onto properties. Several keys land under
 * different names: followers becomes followersCount, isPromoted becomes isBoosted,
 * isProfileVerified becomes isVerified, and preferredLanguage becomes preferredLanguages. Counts
 * and flags are primitives defaulting to 0 or false, so a missing key leaves the default, while
 * text fields stay null. Gson writes the backing fields reflectively, and the private setters stop
 * other code from changing them. The follow state is kept raw and read only through isFollowed.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiUserProfile {
    @SerializedName("_id")
    var id: String? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("lastName")
    var lastName: String? = null
        private set

    @SerializedName("username")
    var userName: String? = null
        private set

    @SerializedName("profilePic")
    var profilePic: String? = null
        private set

    @SerializedName("gender")
    var gender = 0
        private set

    @SerializedName("status")
    var status: String? = null
        private set

    @SerializedName("email")
    var email: String? = null
        private set

    @SerializedName("countryCode")
    var countryCode: String? = null
        private set

    @SerializedName("contactNumber")
    var contactNumber: String? = null
        private set


    @SerializedName("city")
    var city: String? = null
        private set

    @SerializedName("country")
    var country: String? = null
        private set


    @SerializedName(value = "followers")
    var followersCount = 0
        private set

    @SerializedName(value = "following")
    var followingCount = 0
        private set

    @SerializedName("postCount")
    var postCount = 0
        private set

    @SerializedName(value = "isCircle")
    var isCircle = false
        private set

    @SerializedName("isBlocked")
    var isBlocked = false
        private set

    /**
     * An integer flag rather than a Boolean, left at 0 when the key is missing.
     */
    @SerializedName("isPromoted")
    var isBoosted = 0
        private set

    @SerializedName("isProfileVerified")
    var isVerified = 0
        private set

    @SerializedName("isKYCDone")
    private var isKYCDone = 0

    @SerializedName("ageGroup")
    var ageGroup = 0
        private set

    /**
     * Typed as String, so Gson's string adapter accepts a quoted value and reads a bare true or 1
     * as its text.
     */
    @SerializedName("isFollowed")
    private var mIsFollowed: String? = null
    @SerializedName("location")
    private var location: String? = null

    /**
     * True only for "1" or for "true" in any letter case. null, "0", "false" or "yes" all give
     * false.
     */
    fun isFollowed(): Boolean {
        return (mIsFollowed != null
                && (mIsFollowed == "1" || mIsFollowed.equals("true", ignoreCase = true)))
    }


    @SerializedName("badgeStatus")
    var badgeStatus = 0
        private set

    @SerializedName("birthDate")
    var birthDate: String? = null
        private set

    @SerializedName("birthTimestamp")
    var birthTimestamp: String? = null
        private set

    @SerializedName("isFeatured")
    var isFeatured = false
        private set

    @SerializedName("isEmailVerified")
    var isEmailVerified = false
        private set

    @SerializedName("birthPlace")
    var birthPlace: String? = null
        private set

    @SerializedName("garbebexStarBadge")
    var garbebexStarBadge = 0
        private set

    @SerializedName("isUserVotedForBadge")
    var isUserVotedForBadge = false
        private set

    @SerializedName(value = "voteReceived")
    var voteReceived = 0
        private set

    @SerializedName(value = "isGenderUpdated")
    var isGenderUpdated: Boolean = false
        private set

    @SerializedName(value = "isDobUpdated")
    var isDobUpdated: Boolean = false
        private set

    @SerializedName(value = "isPandaProfile")
    var isPandaProfile: Boolean = false
        private set

    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName(value = "preferredLanguage")
    var preferredLanguages: List<String>? = null
        private set
}
