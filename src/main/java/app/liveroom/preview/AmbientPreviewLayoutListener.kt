/*
 * A one-shot layout listener for the ambient preview fragment, where kind picks the job. Kind 0
 * records the footer's measured size in containerSize. Any other kind picks a video rectangle for
 * battle rooms or a full rectangle otherwise, caches it on containerSize when not in
 * picture-in-picture, reports it to the callbacks and then releases the player controller.
 */
package app.liveroom.preview

import android.view.View
import playersize.PreviewSize as LayoutSize
import app.support.utils.AppUtils
import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewAmbientFragment

internal class AmbientPreviewLayoutListener(
    val fragment: LiveRoomPreviewAmbientFragment,
    val kind: Int
) :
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
        when (kind) {
            0 -> {
                // The listener is removed before any work, so it runs only once even if its own
                // changes cause another layout pass.
                v.removeOnLayoutChangeListener(this)

                fragment.apply {
                    // Width and height are read inside the layout callback, where the footer has
                    // been measured and its sizes are no longer zero.
                    containerSize = binding.footerLayout.run { LayoutSize(width, height) }
                }
            }
            else -> {
                v.removeOnLayoutChangeListener(this)
                fragment.apply {
                    // Room info that is null counts as a non-battle room, so the full rectangle is
                    // used.
                    val isBattle = audioViewModel.roomInfo?.hasBattleAttributes() ?: false
                    val room = audioViewModel.roomLiveData.value
                    val rect = if (isBattle) {
                        containerSize.apply {
                            // The rectangle is cached only outside picture-in-picture, so a size
                            // taken from the small window is never stored; in that mode the elvis
                            // fallback computes a fresh value on every call.
                            if (
                                AppUtils.isInPictureInPictureMode(fragment).not() &&
                                videoRect == null
                            ) {
                                videoRect = computeVideoRect()
                            }
                        }.videoRect
                            ?: this@apply.computeVideoRect()
                    } else {
                        containerSize.apply {
                            if (
                                AppUtils.isInPictureInPictureMode(fragment).not() &&
                                fullRect == null
                            ) {
                                fullRect = getFullRect()
                            }
                        }.fullRect
                            ?: getFullRect()
                    }
                    // The chosen rectangle goes to the callbacks with true, and only after that is
                    // the player controller released.
                    callbacks.onSystemInsetsChanged(true, rect)
                    playerController.onRelease()
                }
            }
        }
    }
}
