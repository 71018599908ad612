/*
 * Gson model of a game participant: user id, name, photo reference, country, integer level and
 * gender, each left null when absent from the JSON.
 */
package io.garbebex.network.entity.game

import com.google.gson.annotations.SerializedName

data class ApiGameMember(
	@SerializedName("userId")
	val userId: String?,
	@SerializedName("name")
	val name: String?,
	@SerializedName("photo")
	val photo: String?,
	@SerializedName("country")
	val country: String?,
	@SerializedName("level")
	val level: Int?,
	@SerializedName("gender")
	val gender: String?
)
