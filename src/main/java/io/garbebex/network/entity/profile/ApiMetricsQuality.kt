/*
 * Gson model for chat and call scores, a rating, several percentage figures, and a list of
 * per-type time totals held in the nested DeviceToggle. Scores arrive as Double, but the rating
 * and every percentage stay as raw String, so the caller must do any numeric parsing. Gson fills
 * the fields reflectively, and the private setters stop other code from changing them afterwards.
 * equals, hashCode and toString all cover the same ten top-level fields, so instances compare by
 * value. Comparing the list calls DeviceToggle.equals element by element.
 */
package io.garbebex.network.entity.profile

import com.google.gson.annotations.SerializedName

class ApiMetricsQuality {

    @SerializedName("ascoreForChat")
    var ascoreForChat: Double? = null
        private set

    @SerializedName("ascoreForCall")
    var ascoreForCall: Double? = null
        private set

    @SerializedName("averageRating")
    var averageRating: String? = null
        private set

    /**
     * The list may be null as a whole, and its entries may be null too. Order matters for
     * equality, because List equals compares position by position.
     */
    @SerializedName("averageDailyAvailability")
    var averageDailyAvailability: List<DeviceToggle?>? = null
        private set

    @SerializedName("chatPaidToTotalCountPercentage")
    var chatPaidToTotalCountPercentage: String? = null
        private set

    @SerializedName("callPaidToTotalCountPercentage")
    var callPaidToTotalCountPercentage: String? = null
        private set

    @SerializedName("callPaidToTotalEarningPercentage")
    var callPaidToTotalEarningPercentage: String? = null
        private set

    @SerializedName("chatPaidToTotalEarningPercentage")
    var chatPaidToTotalEarningPercentage: String? = null
        private set

    @SerializedName("callFreetoPaidConversionPercentage")
    var callFreetoPaidConversionPercentage: String? = null
        private set

    @SerializedName("chatFreetoPaidConversionPercentage")
    var chatFreetoPaidConversionPercentage: String? = null
        private set

    /**
     * One entry of averageDailyAvailability, pairing a type label with its total_time. Equality
     * and hashing use both fields.
     */
    class DeviceToggle {

        @SerializedName("type")
        var type: String? = null
            private set

        /**
         * Primitive Long, so a missing total_time leaves 0 rather than null.
         */
        @SerializedName("total_time")
        var totalTime: Long = 0L
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeviceToggle) return false

            if (type != other.type) return false
            if (totalTime != other.totalTime) return false

            return true
        }

        /**
         * Standard 31-multiplier combine. Type null with totalTime 5 gives 5; type "a" (hash 97)
         * with totalTime 5 gives 97*31+5 = 3012.
         */
        override fun hashCode(): Int {
            var result = type?.hashCode() ?: 0
            result = 31 * result + totalTime.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeviceToggle(type=$type, totalTime=$totalTime)"
        }


    }

    override fun toString(): String {
        return "ApiMetricsQuality(ascoreForChat=$ascoreForChat, ascoreForCall=$ascoreForCall, " +
                "averageRating=$averageRating, averageDailyAvailability=$averageDailyAvailability, " +
                "chatPaidToTotalCountPercentage=$chatPaidToTotalCountPercentage, " +
                "callPaidToTotalCountPercentage=$callPaidToTotalCountPercentage, " +
                "callPaidToTotalEarningPercentage=$callPaidToTotalEarningPercentage, " +
                "chatPaidToTotalEarningPercentage=$chatPaidToTotalEarningPercentage, " +
                "callFreetoPaidConversionPercentage=$callFreetoPaidConversionPercentage," +
                " chatFreetoPaidConversionPercentage=$chatFreetoPaidConversionPercentage)"
    }

    /**
     * Compares the same fields that hashCode uses, so equal instances always have equal hashes.
     * The first mismatching field returns false immediately.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiMetricsQuality) return false

        if (ascoreForChat != other.ascoreForChat) return false
        if (ascoreForCall != other.ascoreForCall) return false
        if (averageRating != other.averageRating) return false
        if (averageDailyAvailability != other.averageDailyAvailability) return false
        if (chatPaidToTotalCountPercentage != other.chatPaidToTotalCountPercentage) return false
        if (callPaidToTotalCountPercentage != other.callPaidToTotalCountPercentage) return false
        if (callPaidToTotalEarningPercentage != other.callPaidToTotalEarningPercentage) return false
        if (chatPaidToTotalEarningPercentage != other.chatPaidToTotalEarningPercentage) return false
        if (callFreetoPaidConversionPercentage != other.callFreetoPaidConversionPercentage) return false
        if (chatFreetoPaidConversionPercentage != other.chatFreetoPaidConversionPercentage) return false

        return true
    }

    /**
     * Folds each field's hash in order with multiplier 31, counting null as 0. An instance with
     * every field null therefore hashes to 0.
     */
    override fun hashCode(): Int {
        var result = ascoreForChat?.hashCode() ?: 0
        result = 31 * result + (ascoreForCall?.hashCode() ?: 0)
        result = 31 * result + (averageRating?.hashCode() ?: 0)
        result = 31 * result + (averageDailyAvailability?.hashCode() ?: 0)
        result = 31 * result + (chatPaidToTotalCountPercentage?.hashCode() ?: 0)
        result = 31 * result + (callPaidToTotalCountPercentage?.hashCode() ?: 0)
        result = 31 * result + (callPaidToTotalEarningPercentage?.hashCode() ?: 0)
        result = 31 * result + (chatPaidToTotalEarningPercentage?.hashCode() ?: 0)
        result = 31 * result + (callFreetoPaidConversionPercentage?.hashCode() ?: 0)
        result = 31 * result + (chatFreetoPaidConversionPercentage?.hashCode() ?: 0)
        return result
    }

}
