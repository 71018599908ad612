package io.garbebex.network.entity.rooms

/**
 * Constant names differ from their strings, e.g. Private maps to "selveRen". Compare against
 * value, not name.
 */
enum class ApiRoomPageType(val value: String) {
    Live("liveRoom"),
    Audio("cylaRa"),
    Private("selveRen"),
    Chat("chat"),
    Quiz("quiz")
}
