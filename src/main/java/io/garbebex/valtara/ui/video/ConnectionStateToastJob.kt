/*
 * Shows an icon message with a fixed string resource, using the fragment's activity as context.
 */
package io.garbebex.valtara.ui.video

internal class ConnectionStateToastJob(private val fragment: VideoRoomFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireActivity()
        fragment.sharedModel.showIconMessage(
            context = context,
            message = context.getString(2132017614)
        )
    }
}
