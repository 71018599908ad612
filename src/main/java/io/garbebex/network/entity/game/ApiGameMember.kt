package io.garbebex.network.entity.game

import Hb.b

/**
 * Every field, including level, is nullable, so treat each as possibly absent.
 */
data class ApiGameMember(
	@b("userId")
	val userId: String?,
	@b("name")
	val name: String?,
	@b("photo")
	val photo: String?,
	@b("country")
	val country: String?,
	@b("level")
	val level: Int?,
	@b("gender")
	val gender: String?
)
