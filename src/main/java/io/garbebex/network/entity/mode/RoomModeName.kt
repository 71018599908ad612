/*
 * Enumerates the two room mode names the code distinguishes: GAME_V2 and DEFAULT.
 */
package io.garbebex.network.entity.mode

enum class RoomModeName {
    GAME_V2,
    DEFAULT
}
