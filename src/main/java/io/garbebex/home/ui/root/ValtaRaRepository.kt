package io.garbebex.home.ui.root

/**
 * Live rooms as the home view model sees them: the room the user left paused, if any.
 */
interface ValtaRaRepository {
    suspend fun getPausedRoom(): Any?
}
