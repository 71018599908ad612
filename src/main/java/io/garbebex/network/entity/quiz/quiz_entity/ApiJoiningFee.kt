package io.garbebex.network.entity.quiz.quiz_entity

import Hb.b

class ApiJoiningFee {
    /**
     * The amount is text, unlike the Int reward amount, so parse it before doing arithmetic.
     */
    @b("amount")
    val amount: String? = null

    @b("currency")
    val currency: String? = null

    override fun toString(): String {
        return "ApiJoiningFee(amount=$amount, currency=$currency)"
    }
}
