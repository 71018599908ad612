/*
 * Gson-mapped short form of a quiz room as listed in ApiQuizFeed, with room identity, quiz
 * metadata, a nested ApiJoiningFee and a member count. Every property defaults to null, so absent
 * keys stay null.
 */
package io.garbebex.network.entity.rooms

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.quiz.quiz_entity.ApiJoiningFee

class ApiQuizShort {
    @SerializedName("roomId")
    val roomId: String? = null

    @SerializedName("roomName")
    val roomName: String? = null

    @SerializedName("quizType")
    val quizType: String? = null

    @SerializedName("roomIcon")
    val roomIcon: String? = null

    @SerializedName("quizStatus")
    val quizStatus: String? = null

    @SerializedName("joiningFee")
    val joiningFee: ApiJoiningFee? = null

    @SerializedName("membersCount")
    val membersCount: Int? = null

    @SerializedName("quizMasterUserId")
    val quizMasterUserId: String? = null

    @SerializedName("quizName")
    val quizName: String? = null

    @SerializedName("quizDescription")
    val quizDescription: String? = null

    @SerializedName("quizCategory")
    val quizCategory: String? = null

    /**
     * The proposed start time comes both as this string and as the Long epoch below; they are
     * separate keys and nothing here keeps them in step.
     */
    @SerializedName("quizStartTimeProposed")
    val quizStartTimeProposed: String? = null

    @SerializedName("quizStartTimeProposedEpoch")
    val quizStartTimeProposedEpoch: Long? = null

    /**
     * JSON key "rewards" fills totalWon, so match payloads on the key, not the property name.
     */
    @SerializedName("rewards")
    val totalWon: Int? = null
}
