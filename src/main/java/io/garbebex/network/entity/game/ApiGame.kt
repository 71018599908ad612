package io.garbebex.network.entity.game

import Hb.b

/**
 * All three fields are nullable, so callers must cope with any missing value.
 */
data class ApiGame(
	@b("gameId")
	val gameId: String?,
	@b("name")
	val name: String?,
	@b("icon")
	val icon: String?
)
