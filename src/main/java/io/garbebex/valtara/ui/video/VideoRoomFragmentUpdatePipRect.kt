/*
 * Passes the room layout's bounds to the view listener when the user's attend mode check passes
 * and picture-in-picture is not already active. It defers this to a layout listener when the
 * bounds are not yet valid.
 */
package io.garbebex.valtara.ui.video

import app.di25.VideoRoomLayoutListener

/**
 * Reports the page bounds for picture-in-picture once the page has been laid out.
 */
internal suspend fun VideoRoomFragment.updatePipRect(inPip: Boolean) {
        val viewModel = audioViewModel
        if (viewModel.getMyAttendMode() && !inPip) {
                val cntPage = binding.rootLayout
                // An unlaid or layout-pending root has stale bounds, so the work waits for the
                // next layout pass.
                if (!cntPage.isLaidOut ||
                                cntPage.isLayoutRequested
                ) {
                        cntPage.addOnLayoutChangeListener(
                                VideoRoomLayoutListener(
                                        this,
                                        false
                                )
                        )
                } else {
                        // Bounds are read before prepareForPip runs.
                        val bounds = fullBounds
                        prepareForPip()
                        roomViewListener.onSystemInsetsChanged(
                                true,
                                bounds
                        )
                }
        }
}
