/*
 * Declares five room kinds as plain constants carrying no data.
 */
package io.garbebex.network.entity.profile.v2

enum class RoomType {
    PC,
    PC_AUDIO,
    Audio,
    Live,
    Chat
}
