/*
 * Deferred UI work for CylaRaFragment, run from the view's message queue. Kind 0 builds the room
 * options popup and shows it under the menu button; CylaRaSupplier kind 3 posts this task after
 * closing the keyboard. Every other kind refreshes the participants list layout and turns the
 * comment text watcher off.
 */
package app.audio2

import app.databinding3.CylaRaBinding as FragmentCylaRaBinding
import app.liveroom.options.CylaRaOptionsPopup
import io.garbebex.valtara.ui.audio.CylaRaFragment

class CylaRaRunnable(
    val fragment: CylaRaFragment,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val fragment = this.fragment
                // With no current room, no popup is shown.
                val room = fragment.audioViewModel.getCurrentRoom() ?: return
                val popup = CylaRaOptionsPopup(
                    fragment.requireContext(),
                    fragment.audioViewModel.getParticipant(),
                    room
                )
                val anchor = (fragment.binding!! as FragmentCylaRaBinding).menuButton
                // Being outside-touchable and focusable lets a tap outside the popup close it.
                popup.isOutsideTouchable = true
                popup.isFocusable = true
                popup.setBackgroundDrawable(null)
                popup.binding.mDataSource = popup.state
                // Option selections are reported back to the fragment.
                popup.optionsListener = fragment
                popup.binding.setClickHandler(popup)
                popup.showAsDropDown(anchor, 0, 0, 8388661)
                // Set after the popup is shown: the restrict comments switch shows the room's restriction (unset shows as unchecked).
                popup.binding.notifySwitch.isChecked = popup.room.restrictLowLevelUserComments == true
                app.notify2.CrashReportUploader.dimBehind(fragment.requireContext(), popup)
            }
            else -> {
                val fragment = this.fragment
                // Any exception in this block, such as binding!! failing once the view is gone, is
                // swallowed by runCatching, and the remaining steps are skipped.
                runCatching {
                    (fragment.binding!! as FragmentCylaRaBinding).participantsList.invalidateItemDecorations()
                    (fragment.binding!! as FragmentCylaRaBinding).participantsList.requestLayout()
                    fragment.commentTextWatcher.setEnabled(false)
                }
            }
        }
    }
}
