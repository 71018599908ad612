package io.valtara.domain.entity.room

/**
 * A room's state as the backend names it (matched by constant name).
 */
enum class RoomStatus {
    Active,
    NotActive,
    PausedOwnerOnCall;

    /** The room runs (not ended, not paused for the owner's call). */
    fun isActive(): Boolean = this == Active

    /** The room's stream plays: the same as active (a paused room shows no stream). */
    fun isLive(): Boolean = this == Active

    /** The room is paused while its owner is on a call. */
    fun isPaused(): Boolean = this == PausedOwnerOnCall

    /** The room has ended. */
    val isEnd: Boolean
        get() = this == NotActive
}
