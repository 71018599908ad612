/*
 * Shows a bottom sheet with two switches for a room's likes and tipping flags, and writes each
 * change straight into the room from the navigation arguments. Any switch change sets roomUpdated.
 * On dismissal, the first resumed RoomSettingsHost up the parent fragment chain then receives the
 * room through updateRoomSettings. notifyRoomFragment instead closes the sheet and navigates that
 * host, as a VideoRoomFragment, to the comment settings with the same room.
 */
package io.garbebex.valtara.ui.video.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.SettingsSwitchBinding
import fragmentutils.dismissSafely
import fragmentutils.fragmentHierarchy
import fragmentutils.navigateTo
import io.garbebex.valtara.ui.video.VideoRoomFragment
import app.liveroom.navargs.VideoRoomToCommentSettingsDirections
import roomsettings.RoomSettingsHost
import roomsettings.SettingsVideoRoomDialogArgs
import insets.setEdgePadding

// Layout resource of the settings sheet
class SettingsVideoRoomDialog() : BaseBottomSheet<SettingsSwitchBinding>(2131558646, false, 30) {

    private val navArgs by navArgs<SettingsVideoRoomDialogArgs>()
    /**
     * Set by either switch listener and never reset here. Once it is true, onDismiss pushes the
     * room to the host even if the switch was toggled back.
     */
    var roomUpdated = false

    fun notifyRoomFragment() {
        dismissSafely()
        // First resumed fragment in the parent chain that hosts the room settings
        fragmentHierarchy(parentFragment)
            .filter { it is RoomSettingsHost && it.isResumed }
            .map { it as RoomSettingsHost }
            .firstOrNull()
            ?.let { rootDestination ->
                val directions = VideoRoomToCommentSettingsDirections(navArgs.room)
                // Navigation runs from the host fragment, not from this sheet, which has just been
                // asked to dismiss.
                navigateTo(rootDestination as VideoRoomFragment, directions)
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if(roomUpdated) {
            fragmentHierarchy(parentFragment)
                .filter { it is RoomSettingsHost && it.isResumed }
                .map { it as RoomSettingsHost }
                .firstOrNull()
                ?.let { rootDestination ->
                    rootDestination.updateRoomSettings(navArgs.room)
                }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as SettingsSwitchBinding).apply {
            // A null flag shows as off. These values are set before the listeners below are
            // attached, so they do not mark the room as updated.
            firstSwitch.isChecked = navArgs.room.likesAllowed ?:  false
            secondSwitch.isChecked = navArgs.room.tippingAllowed ?:  false
            // Row and label taps only flip the switch. The change listener then records the new
            // value, so both paths share one update route.
            firstRelativeLayout.setOnClickListener {
                firstSwitch.isChecked = firstSwitch.isChecked.not()
            }
            label.setOnClickListener {
                secondSwitch.isChecked = secondSwitch.isChecked.not()
            }

            firstSwitch.setOnCheckedChangeListener { _, isChecked ->
                roomUpdated = true
                navArgs.room.likesAllowed = isChecked
            }

            secondSwitch.setOnCheckedChangeListener { _, isChecked ->
                roomUpdated = true
                navArgs.room.tippingAllowed = isChecked
            }
            secondRelativeLayout.visibility = View.GONE
            thirdRelativeLayout.visibility = View.GONE
            linearLayout.setEdgePadding(5, true)
        }

    }

    // Style resource of the sheet
    override fun getTheme(): Int = 2132083309

}
