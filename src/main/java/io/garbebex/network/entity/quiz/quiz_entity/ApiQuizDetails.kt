/*
 * Describes one quiz as Gson reads it from snake_case JSON keys: its timing, status, type and
 * image, plus a nested ApiQuizMeta for rewards and fees. Every field starts as null, so a key
 * missing from the response leaves null and readers must check before use. Start times are kept as
 * raw strings and are not parsed here.
 */
package io.garbebex.network.entity.quiz.quiz_entity

import com.google.gson.annotations.SerializedName

class ApiQuizDetails {
    @SerializedName("description")
    val description: String? = null

    @SerializedName("duration_per_question")
    val durationPerQuestion: Int? = null

    @SerializedName("id")
    val id: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("question_count")
    val questionCount: Int? = null

    @SerializedName("start_time_proposed")
    val startTimeProposed: String? = null

    @SerializedName("start_time")
    val startTime: String? = null

    /**
     * This private owner field, like the audit fields below it, is read only by toString, so it
     * shows up in logs while callers cannot reach it.
     */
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

    override fun toString(): String {
        return "ApiQuizDetails(id=$id, name=$name, description=$description, questionCount=$questionCount, durationPerQuestion=$durationPerQuestion, startTimeProposed=$startTimeProposed, startTime=$startTime, quizMaster=$quizMaster, status=$status, quizType=$quizType, createdBy=$createdBy, updatedBy=$updatedBy, quizMeta=$quizMeta, quizImageUrl=$quizImageUrl, createdAt=$createdAt, updatedAt=$updatedAt)"
    }
}
