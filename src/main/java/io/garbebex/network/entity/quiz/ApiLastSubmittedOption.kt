/*
 * Pairs a questionId with its selectedOption number; either may arrive null.
 */
package io.garbebex.network.entity.quiz

import com.google.gson.annotations.SerializedName

class ApiLastSubmittedOption
    (
    @SerializedName("questionId") val questionId :String?,
    @SerializedName("selectedOption") val selectedOption : Int?,
)
