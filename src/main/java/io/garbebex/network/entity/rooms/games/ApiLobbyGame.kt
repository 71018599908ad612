/*
 * Gson model for one game lobby, which is the element type of ApiGameLobbyMetaData's list, with
 * its current players held as nested Player entries.
 */
package io.garbebex.network.entity.rooms.games

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The property entryFee is filled from the JSON key "betAmount"; equals and hashCode cover all
 * eight constructor fields.
 */
data class ApiLobbyGame (

	@SerializedName("gameSessionId")
	val gameSessionId: String? = null,

	@SerializedName("gameName")
	val gameName: String? = null,

	@SerializedName("betAmount")
	val entryFee: Int? = null,

	@SerializedName("gameType")
	val gameType: String? = null,

	@SerializedName("currentPlayers")
	val currentPlayers: List<Player>? = null,

	@SerializedName("requiredPlayersCount")
	val requiredPlayersCount: Int? = null,

	@SerializedName("roomId")
	val roomId: String? = null,

	@SerializedName("createdAt")
	val createdAt: Date? = null
) {
	/**
	 * Player is a plain class, so two Players with the same id and profilePic are not equal.
	 */
	class Player (

		@SerializedName("id")
		val id: String? = null,

		@SerializedName("profilePic")
		val profilePic: String? = null
	)
}
