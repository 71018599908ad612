/*
 * Data class that Gson fills with the lobby list from the "gameLobbies" key.
 */
package io.garbebex.network.entity.rooms.games

import com.google.gson.annotations.SerializedName

data class ApiGameLobbyMetaData(

    @SerializedName("gameLobbies")
    val gameLobbies: List<ApiLobbyGame>? = null
)
