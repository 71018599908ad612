package io.garbebex.network.entity.rooms.socket

import com.google.gson.annotations.SerializedName

/**
 * Represents the state of the seat
 */
enum class RSeatState {
    /**
     * Indicates empty or free seat
     */
    @SerializedName("open")
    Open,

    /**
     * Indicates a locked seat
     */
    @SerializedName("locked")
    Locked
}
