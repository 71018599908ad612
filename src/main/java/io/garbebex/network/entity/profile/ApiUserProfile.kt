package io.garbebex.network.entity.profile

import Hb.b

class ApiUserProfile {
    @b("_id")
    var id: String? = null
        private set

    @b("name")
    var name: String? = null
        private set

    @b("lastName")
    var lastName: String? = null
        private set

    @b("username")
    var userName: String? = null
        private set

    @b("profilePic")
    var profilePic: String? = null
        private set

    @b("gender")
    var gender = 0
        private set

    @b("status")
    var status: String? = null
        private set

    @b("email")
    var email: String? = null
        private set

    @b("countryCode")
    var countryCode: String? = null
        private set

    @b("contactNumber")
    var contactNumber: String? = null
        private set


    @b("city")
    var city: String? = null
        private set

    @b("country")
    var country: String? = null
        private set


    /**
     * The property names differ from the annotation values followers and following.
     */
    @b(value = "followers")
    var followersCount = 0
        private set

    @b(value = "following")
    var followingCount = 0
        private set

    @b("postCount")
    var postCount = 0
        private set

    @b(value = "isCircle")
    var isCircle = false
        private set

    @b("isBlocked")
    var isBlocked = false
        private set

    /**
     * isBoosted and isVerified are Ints, not Booleans, and default to 0.
     */
    @b("isPromoted")
    var isBoosted = 0
        private set

    @b("isProfileVerified")
    var isVerified = 0
        private set

    /**
     * Private with no accessor, so isKYCDone cannot be read outside this class.
     */
    @b("isKYCDone")
    private var isKYCDone = 0

    @b("ageGroup")
    var ageGroup = 0
        private set

    /**
     * Kept as a raw String. isFollowed() turns it into a Boolean.
     */
    @b("isFollowed")
    private var mIsFollowed: String? = null
    @b("location")
    private var location: String? = null

    /**
     * Returns true only for "1" or for "true" in any letter case. Null, "0", "false" or any other
     * text gives false.
     */
    fun isFollowed(): Boolean {
        return (mIsFollowed != null
                && (mIsFollowed == "1" || mIsFollowed.equals("true", ignoreCase = true)))
    }


    @b("badgeStatus")
    var badgeStatus = 0
        private set

    @b("birthDate")
    var birthDate: String? = null
        private set

    /**
     * birthTimestamp is a String held separately from birthDate, and nothing here keeps the two in
     * agreement.
     */
    @b("birthTimestamp")
    var birthTimestamp: String? = null
        private set

    @b("isFeatured")
    var isFeatured = false
        private set

    @b("isEmailVerified")
    var isEmailVerified = false
        private set

    @b("birthPlace")
    var birthPlace: String? = null
        private set

    @b("garbebexStarBadge")
    var garbebexStarBadge = 0
        private set

    @b("isUserVotedForBadge")
    var isUserVotedForBadge = false
        private set

    @b(value = "voteReceived")
    var voteReceived = 0
        private set

    @b(value = "isGenderUpdated")
    var isGenderUpdated: Boolean = false
        private set

    @b(value = "isDobUpdated")
    var isDobUpdated: Boolean = false
        private set

    @b(value = "isPandaProfile")
    var isPandaProfile: Boolean = false
        private set

    /**
     * Null when unset, not an empty list.
     */
    @b(value = "preferredLanguage")
    var preferredLanguages: List<String>? = null
        private set
}
