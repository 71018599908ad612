package io.garbebex.network.entity.quiz

import Hb.b

class ApiLeaderboardUser(
    @b("country") val country: String?,
    @b("gender") val gender: String?,
    @b("level") val level: Int?,
    @b("name") val name: String?,
    @b("profilePic") val profilePic: String?,
    @b("rank") val rank: Int?,
    @b("reward") val reward: Int?,
    @b("score") val score: Double?,
    @b("status") val status: String?,
    @b("up") val up: Int?,
    @b("userId") val userId: String?,
    @b("username") val username: String?
){
    /**
     * The printed fields are in a different order from the constructor. score is a Double; the
     * other numeric fields are Int and may be null.
     */
    override fun toString(): String {
        return "ApiLeaderboardUser(rank=$rank, up=$up, score=$score, userId=$userId, name=$name, " +
                "profilePic=$profilePic, username=$username, country=$country, " +
                "level=$level, reward=$reward, gender=$gender, status=$status)"
    }
}
