package io.garbebex.network.entity.rooms.games

import json.SerializedName

/**
 * Wraps the "gameLobbies" array. As a data class, equality compares the whole list.
 */
data class ApiGameLobbyMetaData(

    @SerializedName("gameLobbies")
    val gameLobbies: List<ApiLobbyGame>? = null
)
