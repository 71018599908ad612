/*
 * A one-shot layout listener for the plain preview fragment. Kind 0 stores the bottom layout's
 * measured size in previewSize. Any other kind picks a video rectangle for battle rooms or a full
 * rectangle otherwise, caches it on previewSize when not in picture-in-picture, and passes it to
 * the callbacks' layout update.
 */
package app.liveroom.preview

import android.view.View
import app.layout.LayoutSize
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment

class PreviewLayoutListener(val fragment: LiveRoomPreviewFragment, val kind: Int) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (kind == 0) {
            // The listener is removed first, so it fires only once even when the update below
            // triggers another layout.
            v.removeOnLayoutChangeListener(this)

            fragment.apply {
                // The size is captured after layout, when the bottom layout's width and height
                // hold measured values.
                previewSize = binding.bottomLayout.run { LayoutSize(width, height) }
            }
        } else {
            v.removeOnLayoutChangeListener(this)
            fragment.apply {
                // Null room attributes count as non-battle, which selects the full rectangle.
                val isBattle = audioViewModel.roomAttributes?.hasBattleAttributes() ?: false
                val room = audioViewModel.currentRoom.value
                val rect = if (isBattle) {
                    previewSize.apply {
                        // The cache is filled only outside picture-in-picture and only when empty,
                        // so the first full-window value is kept; inside that mode the elvis
                        // fallback recomputes the value on each call.
                        if (
                            AppUtils.isInPictureInPictureMode(fragment).not() &&
                            videoRect == null
                        ) {
                            videoRect = getVideoRect()
                        }
                    }.videoRect
                        ?: this@apply.getVideoRect()
                } else {
                    previewSize.apply {
                        if (
                            AppUtils.isInPictureInPictureMode(fragment).not() &&
                            fullRect == null
                        ) {
                            fullRect = LiveRoomPreviewFragment.getFullRect(fragment)
                        }
                    }.fullRect
                        ?: LiveRoomPreviewFragment.getFullRect(fragment)
                }
                // The chosen rectangle is sent to the callbacks with true.
                callbacks.updateLayout(true, rect)
            }
        }
    }
}
