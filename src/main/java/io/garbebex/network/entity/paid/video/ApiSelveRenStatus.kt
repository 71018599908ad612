/*
 * Presence values. Gson matches JSON against these exact mixed-case names.
 */
package io.garbebex.network.entity.paid.video

enum class ApiSelveRenStatus {
    Online,
    Offline
}
