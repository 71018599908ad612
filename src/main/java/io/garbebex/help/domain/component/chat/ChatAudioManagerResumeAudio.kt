/*
 * Resumes the manager's player by passing the call straight through.
 */
package io.garbebex.help.domain.component.chat

suspend fun ChatAudioManager.resumeAudioPlayer() {
    player.resume()
}
