/*
 * Holds step lists for a quest by language, each step being a description and a logo.
 */
package io.garbebex.network.entity.quests

import com.google.gson.annotations.SerializedName

/**
 * Only the English, Hindi, Malayalam and Tamil keys are read, so Gson skips any other language key
 * in the JSON.
 */
class ApiQuestSteps(
    @SerializedName("english")
    private val english: List<Steps>?,
    @SerializedName("hindi")
    private val hindi: List<Steps>?,
    @SerializedName("malayalam")
    private val malayalam: List<Steps>?,
    @SerializedName("tamil")
    private val tamil: List<Steps>?
) {
    /**
     * A step's description and logo are both nullable private strings.
     */
    class Steps(
        @SerializedName("description")
        private val description: String?,
        @SerializedName("logo")
        private val logo: String?
    )
}
