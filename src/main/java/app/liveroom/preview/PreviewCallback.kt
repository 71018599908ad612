/*
 * For the plain preview fragment: kind 0 dismisses through its callbacks, and any other kind casts
 * the value to Boolean and queues an invoker of kind 1 to run when the callbacks are ready.
 */
package app.liveroom.preview

import io.garbebex.valtara.ui.video.preview.LiveRoomPreviewFragment

class PreviewCallback(val fragment: LiveRoomPreviewFragment, val kind: Int) :
    (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                fragment.callbacks.dismiss()
            }
            else -> {
                (value as Boolean).apply {
                    fragment.callbacks.runWhenReady(LiveRoomPreviewInvoker(fragment, 1))
                }
            }
        }

    }
}
