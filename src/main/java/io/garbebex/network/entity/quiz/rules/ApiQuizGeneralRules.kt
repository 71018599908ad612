/*
 * Holds a rules heading and its rule lines, mapped from the upper-case JSON keys HEADING and
 * RULES.
 */
package io.garbebex.network.entity.quiz.rules

import com.google.gson.annotations.SerializedName

class ApiQuizGeneralRules {
    @SerializedName("HEADING")
    val heading: String? = null

    @SerializedName("RULES")
    val rules: List<String>? = null
}
