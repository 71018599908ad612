/*
 * Describes one prize tier: the rank it applies to, a whole-number amount and its currency, each
 * null when the server leaves it out.
 */
package io.garbebex.network.entity.quiz.quiz_entity

import com.google.gson.annotations.SerializedName

class ApiQuizReward {
    @SerializedName("rank")
    val rank: Int? = null

    @SerializedName("amount")
    val amount: Int? = null

    @SerializedName("currency")
    val currency: String? = null

    override fun toString(): String {
        return "ApiQuizReward(rank=$rank, amount=$amount, currency=$currency)"
    }
}
