package io.garbebex.home.ui.root

/**
 * Tracks the rooms the home screen shows; the home screen releases it when destroyed. Neither
 * home view model form has one; no implementation or DI definition exists yet.
 */
interface RoomTracker {
    fun release()
}
