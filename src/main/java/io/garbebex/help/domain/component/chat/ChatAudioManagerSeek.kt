/*
 * Moves the manager's player to the given position, passed on unchanged.
 */
package io.garbebex.help.domain.component.chat

suspend fun ChatAudioManager.seekPlayer(position: Float) {
    player.seek(position)
}
