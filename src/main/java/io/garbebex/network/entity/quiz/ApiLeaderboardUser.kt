/*
 * Maps one leaderboard row from JSON by the Gson key names. Every property is nullable, so a key
 * missing from the JSON leaves that property null instead of failing the parse.
 */
package io.garbebex.network.entity.quiz

import com.google.gson.annotations.SerializedName

class ApiLeaderboardUser(
    @SerializedName("country") val country: String?,
    @SerializedName("gender") val gender: String?,
    @SerializedName("level") val level: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("profilePic") val profilePic: String?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("reward") val reward: Int?,
    @SerializedName("score") val score: Double?,
    @SerializedName("status") val status: String?,
    @SerializedName("up") val up: Int?,
    @SerializedName("userId") val userId: String?,
    @SerializedName("username") val username: String?
){
    /**
     * Prints the fields in a different order from the constructor, starting with rank, up, score
     * and userId, and shows absent values as null.
     */
    override fun toString(): String {
        return "ApiLeaderboardUser(rank=$rank, up=$up, score=$score, userId=$userId, name=$name, " +
                "profilePic=$profilePic, username=$username, country=$country, " +
                "level=$level, reward=$reward, gender=$gender, status=$status)"
    }
}
