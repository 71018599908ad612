package io.garbebex.network.entity.quiz.quiz_entity

import Hb.b

/**
 * Holds the same fields as ApiQuizFullDetails except questions. The two classes share no code, so
 * a change to a field must be made in both.
 */
class ApiQuizDetails {
    @b("description")
    val description: String? = null

    @b("duration_per_question")
    val durationPerQuestion: Int? = null

    @b("id")
    val id: String? = null

    @b("name")
    val name: String? = null

    @b("question_count")
    val questionCount: Int? = null

    /**
     * Both start times are kept as unparsed strings, and nothing here checks their format or that
     * they agree.
     */
    @b("start_time_proposed")
    val startTimeProposed: String? = null

    @b("start_time")
    val startTime: String? = null

    /**
     * In this class, private fields are read only by toString.
     */
    @b("quiz_master")
    private val quizMaster: String? = null

    @b("status")
    val status: String? = null

    @b("quiz_type")
    val quizType: String? = null

    @b("created_by")
    private val createdBy: String? = null

    @b("updated_by")
    private val updatedBy: String? = null

    @b("quiz_meta")
    val quizMeta: ApiQuizMeta? = null

    @b("quiz_image_url")
    val quizImageUrl: String? = null

    @b("created_at")
    private val createdAt: String? = null

    @b("updated_at")
    private val updatedAt: String? = null

    override fun toString(): String {
        return "ApiQuizDetails(id=$id, name=$name, description=$description, questionCount=$questionCount, durationPerQuestion=$durationPerQuestion, startTimeProposed=$startTimeProposed, startTime=$startTime, quizMaster=$quizMaster, status=$status, quizType=$quizType, createdBy=$createdBy, updatedBy=$updatedBy, quizMeta=$quizMeta, quizImageUrl=$quizImageUrl, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
