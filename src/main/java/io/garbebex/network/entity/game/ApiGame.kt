/*
 * Gson model of a game listing: its id, display name and icon reference.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGame(
	@SerializedName("gameId")
	val gameId: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("icon")
	val icon: String?
)
