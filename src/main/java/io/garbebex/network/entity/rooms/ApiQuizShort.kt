package io.garbebex.network.entity.rooms

import Hb.b
import io.garbebex.network.entity.quiz.quiz_entity.ApiJoiningFee

/**
 * Every field is nullable, including membersCount and joiningFee.
 */
class ApiQuizShort {
    @b("roomId")
    val roomId: String? = null

    @b("roomName")
    val roomName: String? = null

    @b("quizType")
    val quizType: String? = null

    @b("roomIcon")
    val roomIcon: String? = null

    @b("quizStatus")
    val quizStatus: String? = null

    @b("joiningFee")
    val joiningFee: ApiJoiningFee? = null

    @b("membersCount")
    val membersCount: Int? = null

    @b("quizMasterUserId")
    val quizMasterUserId: String? = null

    @b("quizName")
    val quizName: String? = null

    @b("quizDescription")
    val quizDescription: String? = null

    @b("quizCategory")
    val quizCategory: String? = null

    /**
     * The start time arrives twice, as a String and as an epoch Long. Nothing here keeps the two
     * consistent.
     */
    @b("quizStartTimeProposed")
    val quizStartTimeProposed: String? = null

    @b("quizStartTimeProposedEpoch")
    val quizStartTimeProposedEpoch: Long? = null

    /**
     * The property is named totalWon but is annotated "rewards". Keep the annotation string when
     * renaming.
     */
    @b("rewards")
    val totalWon: Int? = null
}
