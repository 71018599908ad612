package io.garbebex.valtara.ui.video

import android.graphics.Rect

/**
 * The video room's picture-in-picture window. The host activity draws it, so both calls go to the
 * fragment's room callbacks; before attach and after detach they reach the empty listener.
 */
class VideoRoomPipController(private val fragment: VideoRoomFragment) {

    /** Tells the host which part of the screen the window keeps. */
    fun update(visible: Boolean, bounds: Rect) {
        fragment.callbacks.onSystemInsetsChanged(visible, bounds)
    }

    fun close() {
        fragment.callbacks.dismiss()
    }
}
