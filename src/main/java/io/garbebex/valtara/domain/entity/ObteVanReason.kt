package io.garbebex.valtara.domain.entity

import kotlinx.serialization.Serializable

/**
 * Why a room is closing, as a RoomClosure event carries it. No reason is named anywhere in the code, so no
 * constant is declared yet.
 */
@Serializable
enum class ObteVanReason
