/*
 * Groups a quiz's prize and entry data: a list of rank-based rewards, a prize flag, the joining
 * fee, category, player count and standard coin values, each nullable.
 */
package io.garbebex.network.entity.quiz.quiz_entity

import com.google.gson.annotations.SerializedName
import io.garbebex.network.entity.gari.balance.ApiCoinTokenValue

class ApiQuizMeta {

    @SerializedName("rewards")
    val rewards: List<ApiQuizReward>? = null
    @SerializedName("hasPrizeMoney")
    val hasPrizeMoney: Boolean? = null
    @SerializedName("joining_fee")
    val joiningFee: ApiJoiningFee? = null
    @SerializedName("quiz_category")
    val quizCategory: String? = null
    @SerializedName("player_count")
    val playerCount: Int? = null
    /**
     * The JSON key is gariStandardValues while the Kotlin name is gariValues, so renaming the key
     * string breaks the mapping.
     */
    @SerializedName("gariStandardValues")
    val gariValues: ApiCoinTokenValue? = null

    override fun toString(): String {
        return "ApiQuizMeta(rewards=$rewards, hasPrizeMoney=$hasPrizeMoney, joiningFee=$joiningFee, quizCategory=$quizCategory, playerCount=$playerCount)"
    }
}
