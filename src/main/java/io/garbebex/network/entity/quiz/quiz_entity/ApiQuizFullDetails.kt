package io.garbebex.network.entity.quiz.quiz_entity

import Hb.b
import io.garbebex.network.entity.quiz.question_entity.ApiQuizQuestion

/**
 * This is ApiQuizDetails plus the question list. Keep the shared keys and types in step with that
 * class.
 */
class ApiQuizFullDetails {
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

    @b("start_time_proposed")
    val startTimeProposed: String? = null

    @b("start_time")
    val startTime: String? = null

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

    /**
     * Null and an empty list are separate states. questionCount is its own field and is never
     * checked against this list's size.
     */
    @b("questions")
    val questions: List<ApiQuizQuestion>? = null

    /**
     * Every question is included, so the output grows with the list.
     */
    override fun toString(): String {
        return "ApiQuizFullDetails(" +
                "id=$id, " +
                "name=$name, " +
                "description=$description, " +
                "questionCount=$questionCount, " +
                "durationPerQuestion=$durationPerQuestion, " +
                "startTimeProposed=$startTimeProposed, " +
                "startTime=$startTime, " +
                "quizMaster=$quizMaster, " +
                "status=$status, " +
                "quizType=$quizType, " +
                "createdBy=$createdBy, " +
                "updatedBy=$updatedBy, " +
                "quizMeta=$quizMeta, " +
                "quizImageUrl=$quizImageUrl, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt, " +
                "questions=$questions" +
                ")"
    }
}
