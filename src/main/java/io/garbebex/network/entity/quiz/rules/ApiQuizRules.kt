/*
 * Wraps the general quiz rules found under the GENERAL_RULES key of the response.
 */
package io.garbebex.network.entity.quiz.rules

import com.google.gson.annotations.SerializedName

class ApiQuizRules {
    @SerializedName("GENERAL_RULES")
    val generalRules: ApiQuizGeneralRules? = null
}
