package io.valtara.domain.entity.room

/**
 * Why a live room is paused; the name goes over the socket as the pause reason.
 */
enum class RoomPauseReason {
    Lifecycle, Page, Button, GoBackground, GoVelveTra
}
