/*
 * Gson data class for a racing game state: type, Long timestamp and duration, an Int limit and the
 * participant list.
 */
package io.garbebex.network.entity.rooms.games.racing

import com.google.gson.annotations.SerializedName

/**
 * copy() and equals cover all five fields, including the participant list.
 */
data class ApiRoomGameRacing(

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("timestamp")
    val timestamp: Long? = null,

    @SerializedName("duration")
    val duration: Long? = null,

    @SerializedName("limit")
    val limit: Int? = null,

    @SerializedName("participants")
    val participants: List<ApiRoomGameRacingParticipant>? = null
)
