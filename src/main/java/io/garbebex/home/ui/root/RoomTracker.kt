package io.garbebex.home.ui.root

/**
 * Tracks the rooms the home screen shows; the home screen releases it when destroyed. The live room
 * session (RoomSessionImpl, bound as one in app.di13.LiveModules) is one: its release closes the room.
 */
interface RoomTracker {
    fun release()
}
