/*
 * Shows a bottom sheet with four comment-permission options for a room: everyone, following,
 * diamond gifters and nobody. onViewCreated clones the room from the navigation arguments. Each
 * row tap edits that clone's comment restrictions, applies the exclusions between options and
 * redraws all four switches through applyRestrictions. On dismissal, if any row was tapped, the
 * first resumed RoomSettingsHost up the parent fragment chain receives the clone through
 * updateRoomSettings.
 */
package io.garbebex.valtara.ui.video.settings.comment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.AbstractPrivacySettingsBinding
import fragmentutils.fragmentHierarchy
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.RoomShort.CommentRestrictions
import restriction.CommentRestrictionArgs
import roomsettings.RoomSettingsHost
import insets.setEdgePadding

// Layout resource of the privacy settings sheet
class SettingsCommentRestrictionRoomDialog : BaseBottomSheet<AbstractPrivacySettingsBinding>(2131558599, false, 30) {

    /**
     * Assigned in onViewCreated. onDismiss reads it only when roomUpdated is true, and only a row
     * tap can set that, so it is initialized by then.
     */
    lateinit var room : RoomShort
    private val navArgs by navArgs<CommentRestrictionArgs>()
    var roomUpdated = false

    /**
     * Only writes the switch states. Nothing here listens to the switches, so taps take effect
     * through the row click listeners alone.
     */
    fun applyRestrictions(commentRestrictions: CommentRestrictions) {
        (binding as AbstractPrivacySettingsBinding).apply {
            firstSwitch.isChecked = commentRestrictions.isEveryone
            thirdSwitch.isChecked = commentRestrictions.isDiamondGifters
            secondSwitch.isChecked = commentRestrictions.isFollowingOne
            fourthSwitch.isChecked = commentRestrictions.isNobody

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        if(roomUpdated) {
            // First resumed fragment in the parent chain that hosts the room settings
            fragmentHierarchy(parentFragment)
                .filter { it is RoomSettingsHost && it.isResumed }
                .map { it as RoomSettingsHost }
                .firstOrNull()
                ?.let { rootDestination ->
                    rootDestination.updateRoomSettings(room)
                }
        }
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        room = navArgs.room.clone()
        (binding as AbstractPrivacySettingsBinding).apply {
            rootLayout.setEdgePadding(5, true)
            applyRestrictions(room.commentRestrictions)
            // Read once here: the rows edit this object, which is room's own copy. Every row tap
            // flips its option, applies the exclusions between options and sets roomUpdated.
            val commentRestrictions = room.commentRestrictions
            firstRow.setOnClickListener {
                roomUpdated=true
                applyRestrictions(commentRestrictions.apply {
                    isEveryone = !isEveryone
                    // Turning Everyone on clears the other three options, and turning it off sets
                    // Nobody. Tapping the first row while only Everyone is on therefore leaves
                    // only the fourth switch on.
                    if (isEveryone) { isNobody = false; isFollowingOne = false; isDiamondGifters = false } else { isNobody = true }
                    allowEveryoneIfNobodyElse()
                })
            }
            thirdRow.setOnClickListener {
                roomUpdated=true
                applyRestrictions(commentRestrictions.apply {
                    isDiamondGifters = !isDiamondGifters
                    // Diamond gifters and following can be on together; either clears Everyone and Nobody.
                    if (isDiamondGifters) { isNobody = false; isEveryone = false }
                    allowEveryoneIfNobodyElse()
                })
            }
            secondRow.setOnClickListener {
                roomUpdated=true
                applyRestrictions(commentRestrictions.apply {
                    isFollowingOne = !isFollowingOne
                    // Follows the same rule as the diamond gifters row: turning following on
                    // leaves diamond gifters as it was. Turning it off clears nothing else before
                    // allowEveryoneIfNobodyElse runs.
                    if (isFollowingOne) { isNobody = false; isEveryone = false }
                    allowEveryoneIfNobodyElse()
                })
            }
            fourthRow.setOnClickListener {
                roomUpdated=true
                applyRestrictions(commentRestrictions.apply {
                    isNobody = !isNobody
                    // Mirrors the first row: turning Nobody on clears every other option, and
                    // turning it off turns Everyone back on.
                    if (isNobody) { isEveryone = false; isFollowingOne = false; isDiamondGifters = false } else { isEveryone = true }
                    allowEveryoneIfNobodyElse()
                })
            }
            // Title string resource
            labelView.setText(2132019078)
        }

    }

    // Style resource of the sheet
    override fun getTheme(): Int = 2132083309

}
