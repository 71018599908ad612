package io.garbebex.network.entity.rooms.games

import com.google.gson.annotations.SerializedName

/**
 * A game session as the room socket and its acks send it; every field is null when its key is
 * absent. type, mode and status hold the names of the domain GameType, GameMode and
 * GameSessionState constants.
 */
class ApiRoomGameSession {

    @SerializedName("gameId")
    val gameId: String? = null

    @SerializedName("gameSessionId")
    val gameSessionId: String? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("players")
    val players: Int? = null

    @SerializedName("type")
    val type: String? = null

    @SerializedName("mode")
    val mode: String? = null

    @SerializedName("betAmount")
    val betAmount: Int? = null

    @SerializedName("prizeDiamonds")
    val prizeDiamonds: Int? = null

    @SerializedName("prizeGari")
    val prizeGari: Int? = null

    @SerializedName("status")
    val status: String? = null

    @SerializedName("gameOwner")
    val gameOwner: ApiRoomGameMember? = null

    @SerializedName("bots")
    val bots: List<ApiRoomGameMember>? = null

    @SerializedName("allowVideo")
    val allowVideo: Boolean? = null
}
