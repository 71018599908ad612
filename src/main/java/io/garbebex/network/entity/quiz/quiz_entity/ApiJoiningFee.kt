/*
 * Carries a quiz's joining fee as parsed from JSON; the amount stays a string, so any arithmetic
 * needs the caller to parse it first.
 */
package io.garbebex.network.entity.quiz.quiz_entity

import com.google.gson.annotations.SerializedName

class ApiJoiningFee {
    @SerializedName("amount")
    val amount: String? = null

    @SerializedName("currency")
    val currency: String? = null

    override fun toString(): String {
        return "ApiJoiningFee(amount=$amount, currency=$currency)"
    }
}
