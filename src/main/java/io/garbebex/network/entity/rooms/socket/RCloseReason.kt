/*
 * Has one close reason, AdminClosed.
 */
package io.garbebex.network.entity.rooms.socket

enum class RCloseReason {
    /**
     * Without a SerializedName, Gson matches this constant by the exact text "AdminClosed".
     */
    AdminClosed
}
