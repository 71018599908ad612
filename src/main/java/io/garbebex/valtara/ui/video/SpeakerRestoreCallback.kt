/*
 * Leaves battle layout by hiding the battle info, progress and audience views, moving the speaker
 * table back into its container and turning battle views off.
 */
package io.garbebex.valtara.ui.video

import android.view.View
import views.attach

internal class SpeakerRestoreCallback internal constructor(
    private val receiver: VideoRoomFragment,
) : Function1<String?, Unit> {
    override fun invoke(it: String?) {
        receiver.popBackStack()
        with(receiver.binding) {
            battleInfo.root.visibility = View.GONE
            progressView.visibility = View.GONE
            receiver.battleAudienceView.visibility = View.GONE
            attach(receiver.speakerTable, speakerTableContainer)
            receiver.updateBattleViews(false, null)
            val speakerId = it
            // With a null id only the layout is restored and the attend mode is left unchanged.
            speakerId?.let { receiver.audioViewModel.rtcEngine.updateAttendMode(speakerId) }
        }
    }
}
