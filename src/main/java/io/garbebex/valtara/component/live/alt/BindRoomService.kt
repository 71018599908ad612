/*
 * Binds the manager's room service provider without a disconnect callback.
 */
package io.garbebex.valtara.component.live.alt

suspend fun bindRoomService(manager: AltRoomManagerImpl) {
    manager.roomServiceProvider.bind(
        onDisconnected = null
    )
}
