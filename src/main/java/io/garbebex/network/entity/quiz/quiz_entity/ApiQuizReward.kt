package io.garbebex.network.entity.quiz.quiz_entity

import Hb.b

class ApiQuizReward {
    @b("rank")
    val rank: Int? = null

    /**
     * This is an integer here, while ApiJoiningFee.amount is a String.
     */
    @b("amount")
    val amount: Int? = null

    @b("currency")
    val currency: String? = null

    override fun toString(): String {
        return "ApiQuizReward(rank=$rank, amount=$amount, currency=$currency)"
    }
}
