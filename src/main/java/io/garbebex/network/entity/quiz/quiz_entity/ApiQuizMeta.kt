package io.garbebex.network.entity.quiz.quiz_entity

import Hb.b
import io.garbebex.network.entity.gari.balance.ApiCoinTokenValue

class ApiQuizMeta {

    @b("rewards")
    val rewards: List<ApiQuizReward>? = null
    /**
     * This key is camelCase, unlike the snake_case keys beside it, and must keep that exact
     * spelling.
     */
    @b("hasPrizeMoney")
    val hasPrizeMoney: Boolean? = null
    @b("joining_fee")
    val joiningFee: ApiJoiningFee? = null
    @b("quiz_category")
    val quizCategory: String? = null
    @b("player_count")
    val playerCount: Int? = null
    /**
     * The key differs from the property name, and toString leaves this field out.
     */
    @b("gariStandardValues")
    val gariValues: ApiCoinTokenValue? = null

    override fun toString(): String {
        return "ApiQuizMeta(rewards=$rewards, hasPrizeMoney=$hasPrizeMoney, joiningFee=$joiningFee, quizCategory=$quizCategory, playerCount=$playerCount)"
    }
}
