/*
 * Stops the manager's player; being private, it is callable only within this file.
 */
package io.garbebex.help.domain.component.chat

private suspend fun ChatAudioManager.stopAudioPlayer() {
    player.stop()
}
