/*
 * Carries the same quiz fields and JSON keys as ApiQuizDetails plus the question list, and is what
 * ApiStartQuiz nests under the key quiz. The two classes repeat their fields rather than
 * inheriting them, so a key added to one must be added to the other by hand to keep both shapes in
 * step. Every value defaults to null when the JSON omits it.
 */
package io.garbebex.network.entity.quiz.quiz_entity

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.quiz.question_entity.ApiQuizQuestion

class ApiQuizFullDetails {
    @SerializedName("description")
    val description: String? = null

    @SerializedName("duration_per_question")
    val durationPerQuestion: Int? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    /**
     * This is the server's figure, and nothing here ties it to the size of questions, which may
     * also be null.
     */
    @SerializedName("question_count")
    val questionCount: Int? = null

    @SerializedName("start_time_proposed")
    val startTimeProposed: String? = null

    @SerializedName("start_time")
    val startTime: String? = null

    @SerializedName("quiz_master")
    private val quizMaster: String? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("quiz_type")
    val quizType: String? = null

    @SerializedName("created_by")
    private val createdBy: String? = null

    @SerializedName("updated_by")
    private val updatedBy: String? = null

    @SerializedName("quiz_meta")
    val quizMeta: ApiQuizMeta? = null

    @SerializedName("quiz_image_url")
    val quizImageUrl: String? = null

    @SerializedName("created_at")
    private val createdAt: String? = null

    @SerializedName("updated_at")
    private val updatedAt: String? = null

    /**
     * A null list means the key was absent, which is not the same as an empty list; callers that
     * iterate must handle both.
     */
    @SerializedName("questions")
    val questions: List<ApiQuizQuestion>? = null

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
