/*
 * Maps a backend user-profile JSON response into nested Kotlin objects through Gson, and each
 * annotated property takes the value of the JSON key named in @SerializedName. The top level
 * groups four sections. The nested classes hold counters and flags, a rating summary with its
 * tags, and individual commented reviews. Every property is a nullable val that defaults to null,
 * so a key missing from the JSON leaves null rather than failing, and each read needs a null
 * check. Every nested class defines field-by-field equals and hashCode, so two parsed responses
 * with the same content compare equal, with lists compared through their elements' equals.
 */
package io.garbebex.network.entity.profile.v2

import com.google.gson.annotations.SerializedName

/**
 * This is API-Entity returned from Backend.
 */
class ApiUserProfileV2{
    /**
     * The JSON key userMeta lands in profileMeta. Renaming the property keeps the mapping, but
     * changing the annotation string drops it.
     */
    @SerializedName("userMeta")
    val profileMeta: ApiUserProfileMeta? = null

    @SerializedName("rnr")
    val rnr: ApiUserProfileRnr? = null

    @SerializedName("gifts")
    val gifts: ApiProfileGiftsInfo? = null

    /**
     * The key profile maps to profileData, so the property name does not match the key.
     */
    @SerializedName("profile")
    val profileData: ApiUserProfileData? = null

    /**
     * Counts arrive as Long, so very large totals fit. Flags are Boolean?, so null means the key
     * was absent, which is not the same as false.
     */
    class ApiUserProfileMeta {
        @SerializedName("followingCount")
        val followingCount: Long? = null

        @SerializedName("followersCount")
        val followersCount: Long? = null

        @SerializedName("likeCount")
        val likeCount: Long? = null

        @SerializedName("viewsCount")
        val viewsCount: Long? = null

        /**
         * This is private, so it can only be read inside this class, yet Gson still fills it and
         * equals, hashCode and toString still use it.
         */
        @SerializedName("isLoggedInUserBlocked")
        private val isLoggedInUserBlocked: Boolean? = null

        @SerializedName("isProfileUserBlocked")
        val isProfileUserBlocked: Boolean? = null

        @SerializedName("isFollowing")
        val isFollowing: Boolean? = null

        @SerializedName("isInCircle")
        private val isInCircle: Boolean? = null

        /**
         * This raw Int passes through unchanged, and no mapping to named values happens here.
         */
        @SerializedName("verifiedMode")
        val verifiedMode: Int? = null

        /**
         * Compares all nine fields in declaration order, including the two private ones, and
         * returns false at the first mismatch. A null field equals only null.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiUserProfileMeta) return false

            if (followingCount != other.followingCount) return false
            if (followersCount != other.followersCount) return false
            if (likeCount != other.likeCount) return false
            if (viewsCount != other.viewsCount) return false
            if (isLoggedInUserBlocked != other.isLoggedInUserBlocked) return false
            if (isProfileUserBlocked != other.isProfileUserBlocked) return false
            if (isFollowing != other.isFollowing) return false
            if (isInCircle != other.isInCircle) return false
            if (verifiedMode != other.verifiedMode) return false

            return true
        }

        /**
         * Folds the same nine fields as equals with a multiplier of 31, and null adds 0, so
         * objects that are equal by equals hash alike. When every field is null, each step yields
         * 0 and the hash is 0.
         */
        override fun hashCode(): Int {
            var result = followingCount?.hashCode() ?: 0
            result = 31 * result + (followersCount?.hashCode() ?: 0)
            result = 31 * result + (likeCount?.hashCode() ?: 0)
            result = 31 * result + (viewsCount?.hashCode() ?: 0)
            result = 31 * result + (isLoggedInUserBlocked?.hashCode() ?: 0)
            result = 31 * result + (isProfileUserBlocked?.hashCode() ?: 0)
            result = 31 * result + (isFollowing?.hashCode() ?: 0)
            result = 31 * result + (isInCircle?.hashCode() ?: 0)
            result = 31 * result + (verifiedMode?.hashCode() ?: 0)
            return result
        }

        /**
         * Prints the private flags too, so log output shows every parsed field.
         */
        override fun toString(): String {
            return "ApiUserProfileMeta(" +
                    "followingCount=$followingCount, " +
                    "followersCount=$followersCount, " +
                    "likeCount=$likeCount, " +
                    "viewsCount=$viewsCount, " +
                    "isLoggedInUserBlocked=$isLoggedInUserBlocked, " +
                    "isProfileUserBlocked=$isProfileUserBlocked, " +
                    "isFollowing=$isFollowing, " +
                    "isInCircle=$isInCircle, " +
                    "verifiedMode=$verifiedMode" +
                    ")"
        }
    }

    /**
     * Holds the rating summary plus a tag list read from the key items. tagItems is private, so
     * outside code cannot read it, though it still takes part in equality.
     */
    class ApiUserProfileRnr {
        @SerializedName("rating")
        val rating: ApiUserProfileRating? = null

        @SerializedName("items")
        private val tagItems: List<ApiUserProfileRatingTag>? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ApiUserProfileRnr) return false

            // Lists compare size and then each element's equals in order, which is why
            // ApiUserProfileRatingTag overrides equals. The same tags in a different order compare
            // unequal.
            if (rating != other.rating) return false
            if (tagItems != other.tagItems) return false

            return true
        }

        /**
         * With rating null and tagItems an empty list, whose hash is 1, the result is 31 * 0 + 1 =
         * 1.
         */
        override fun hashCode(): Int {
            var result = rating?.hashCode() ?: 0
            result = 31 * result + (tagItems?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ApiUserProfileRnr(" +
                    "rating=$rating, " +
                    "tagItems=$tagItems" +
                    ")"
        }

        /**
         * Both fields are private, so only equals, hashCode and toString ever read them.
         */
        class ApiUserProfileRatingTag {
            @SerializedName("id")
            private val id: String? = null

            @SerializedName("name")
            private val name: String? = null

            override fun toString(): String {
                return "ApiUserProfileRatingTag(id=$id, name=$name)"
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ApiUserProfileRatingTag) return false

                if (id != other.id) return false
                if (name != other.name) return false

                return true
            }

            /**
             * With id null and name "a", the result is 0 and then 31 * 0 + 97 = 97. With id "a"
             * and name null, it is 97 * 31 = 3007, so swapping which field holds a value changes
             * the hash.
             */
            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (name?.hashCode() ?: 0)
                return result
            }
        }

        /**
         * averageRating stays the String exactly as sent, so any numeric use needs parsing by the
         * caller.
         */
        class ApiUserProfileRating {
            @SerializedName("averageRating")
            val averageRating: String? = null

            /**
             * When two ratings are compared, each review is matched through
             * ApiCommentedReview.equals.
             */
            @SerializedName("commentedReview")
            val commentedReview: List<ApiCommentedReview>? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ApiUserProfileRating) return false

                if (averageRating != other.averageRating) return false
                if (commentedReview != other.commentedReview) return false

                return true
            }

            override fun hashCode(): Int {
                var result = averageRating?.hashCode() ?: 0
                result = 31 * result + (commentedReview?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "ApiUserProfileRating(averageRating=$averageRating, commentedReview=$commentedReview)"
            }
        }

        /**
         * This class is nested in ApiUserProfileRnr beside ApiUserProfileRating, which refers to
         * it by its simple name. Its rating is a Float?, unlike the String averageRating.
         */
        class ApiCommentedReview {
            @SerializedName("id")
            val id: String? = null

            @SerializedName("reviewerId")
            val reviewerId: String? = null

            @SerializedName("rating")
            val rating: Float? = null

            @SerializedName("comment")
            val comment: String? = null

            @SerializedName("status")
            private val status: String? = null

            @SerializedName("reviewItems")
            private val reviewItems: List<String>? = null

            /**
             * createdAt is kept as a raw String, and no date parsing happens here.
             */
            @SerializedName("createdAt")
            val createdAt: String? = null

            @SerializedName("updatedAt")
            private val updatedAt: String? = null

            @SerializedName("reviewerName")
            val reviewerName: String? = null

            @SerializedName("reviewerProfilePic")
            val reviewerProfilePic: String? = null

            /**
             * null here means the key was absent, which is not the same as false, so callers must
             * decide how to treat it.
             */
            @SerializedName("isPinned")
            val isPinned: Boolean? = null

            @SerializedName("isHiddenReview")
            val isHiddenReview: Boolean? = null

            override fun toString(): String {
                return "ApiCommentedReview(id=$id, reviewerId=$reviewerId, rating=$rating, " +
                        "comment=$comment, status=$status, reviewItems=$reviewItems, " +
                        "createdAt=$createdAt, updatedAt=$updatedAt, reviewerName=$reviewerName, " +
                        "reviewerProfilePic=$reviewerProfilePic, isPinned=$isPinned, " +
                        "isHiddenReview=$isHiddenReview)"
            }

            /**
             * All twelve fields must match, including the private status, reviewItems and
             * updatedAt. A different updatedAt alone makes two otherwise identical reviews
             * unequal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ApiCommentedReview) return false

                if (id != other.id) return false
                if (reviewerId != other.reviewerId) return false
                if (rating != other.rating) return false
                if (comment != other.comment) return false
                if (status != other.status) return false
                if (reviewItems != other.reviewItems) return false
                if (createdAt != other.createdAt) return false
                if (updatedAt != other.updatedAt) return false
                if (reviewerName != other.reviewerName) return false
                if (reviewerProfilePic != other.reviewerProfilePic) return false
                if (isPinned != other.isPinned) return false
                if (isHiddenReview != other.isHiddenReview) return false

                return true
            }

            override fun hashCode(): Int {
                var result = id?.hashCode() ?: 0
                result = 31 * result + (reviewerId?.hashCode() ?: 0)
                result = 31 * result + (rating?.hashCode() ?: 0)
                result = 31 * result + (comment?.hashCode() ?: 0)
                result = 31 * result + (status?.hashCode() ?: 0)
                result = 31 * result + (reviewItems?.hashCode() ?: 0)
                result = 31 * result + (createdAt?.hashCode() ?: 0)
                result = 31 * result + (updatedAt?.hashCode() ?: 0)
                result = 31 * result + (reviewerName?.hashCode() ?: 0)
                result = 31 * result + (reviewerProfilePic?.hashCode() ?: 0)
                result = 31 * result + (isPinned?.hashCode() ?: 0)
                result = 31 * result + (isHiddenReview?.hashCode() ?: 0)
                return result
            }
        }
    }
}
