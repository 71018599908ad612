/*
 * Builds a popup of room options from an inflated layout and sends each button click to the room
 * fragment. The constructor works out a RoomOptionsState from the room, the current participant
 * and the context. It also sets the content view and a fixed width. onClick always closes the
 * popup first. It then picks an action by the clicked view's id: a fragment method, a dialog, a
 * navigation, an activity launch or a voice changer menu. Koin lookups for this component go
 * through DbUtil.currentKoin().
 */
package app.liveroom.options

import io.garbebex.app.R

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import app.bridge2.RoomShareDialog
import app.databinding3.LiveRoomBinding2
import app.databinding3.ProfileSettingsBinding
import app.liveroom.navargs.ConfirmationDialogArgs
import app.liveroom.navargs.LiveToRoomsCreateArgs
import app.messaging.MessagingUtils
import app.support.utils.AppUtils
import app.ui.support2.DbUtil
import io.garbebex.valtara.component.live.engine.RtcAudioEffectManager.TXVoiceChangerType
import io.garbebex.valtara.domain.entity.ChatParticipant
import io.garbebex.valtara.domain.entity.Room
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.effects.mini.RoomStoreDialog
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import voicechanger.VoiceChangerMenuListener

class CylaRaOptionsPopup(context: Context, me: ChatParticipant, internal val room: Room) :
    PopupWindow(context), View.OnClickListener, KoinComponent {

    /**
     * A null parent and attachToParent false leave binding.root standalone, so init can install it
     * as the popup's content view.
     */
    internal val binding =
        DataBindingUtil.inflate<ProfileSettingsBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_room_options,
            null,
            false
        )

    /**
     * Must be set before the first click and must be an CylaRaFragment, because every branch
     * casts it to that type.
     */
    lateinit var optionsListener: CylaRaFragment
    var listenerHolder: Any? = null

    internal val state: RoomOptionsState

    init {
        // The state is computed once, so later changes to the participant's role or the room's
        // privacy do not show in this popup.
        state = RoomOptionsState(room, me, context)
        contentView = binding.root
        // Only the width is fixed, in pixels from a dimension resource. The height keeps the
        // PopupWindow default.
        width = context.resources.getDimensionPixelOffset(R.dimen.size_180)
    }

    /**
     * Any inject() or get() made through this KoinComponent resolves against this Koin instance.
     */
    override fun getKoin(): Koin = DbUtil.currentKoin()

    override fun onClick(clickedView: View) {
        // The popup is dismissed before the when, so it closes even for an id no branch matches.
        // It is also gone before any dialog or screen opens.
        dismiss()

        when (clickedView.id) {
            // The fragment carries out the privacy change.
            R.id.viewPublicRoomButton -> (optionsListener as CylaRaFragment).updateRoomPrivacy()
            R.id.viewRoomStoreButton -> {
                val fragment = optionsListener as CylaRaFragment
                // The dialog is attached to the fragment's child fragment manager and tagged with
                // its class's simple name.
                RoomStoreDialog().show(fragment.childFragmentManager, RoomStoreDialog::class.simpleName)
            }
            R.id.viewMyMusicButton -> (optionsListener as CylaRaFragment).onMyMusic()
            // The fragment's showShareDialog does this work: the share content pair (a null one shows no
            // dialog) handed to a RoomShareDialog.
            R.id.viewShareButton -> (optionsListener as CylaRaFragment).showShareDialog()
            R.id.endLiveStreamButton -> {
                val fragment = optionsListener as CylaRaFragment
                // If the view model has no current room, nothing is opened, but the popup is
                // already dismissed.
                val currentRoom = fragment.audioViewModel.getCurrentRoom()
                if (currentRoom != null) {
                    // Navigation carries the short form of the current room with insideRoom set to
                    // true.
                    val directions = LiveToRoomsCreateArgs()
                        .setRoom(currentRoom.toRoomShort())
                        .setInsideRoom(true)
                    AppUtils.navigateTo(fragment, directions)
                }
            }
            R.id.messageStoreButton -> {
                val fragment = optionsListener as CylaRaFragment
                val activity = fragment.requireActivity()
                val navigator = fragment.appNavigator
                // The store intent is built from the fragment's navigator and activity plus the
                // "AUDIO_TAB" string, then started from the same activity.
                activity.startActivity(MessagingUtils.diamondStoreIntent(navigator, fragment.requireActivity(), "AUDIO_TAB"))
            }
            R.id.btnForceClose -> {
                val fragment = optionsListener as CylaRaFragment
                // The four strings are looked up by numeric resource id. They are passed in order
                // as title, message, confirm text and cancel text, under the tag
                // TAG_FORCE_CLOSE_CONFIRMATION.
                val title = fragment.getString(2132017321)
                val message = fragment.getString(2132017337)
                val confirmText = fragment.getString(2132017336)
                val cancelText = fragment.getString(2132017332)
                AppUtils.navigateTo(
                    fragment,
                    ConfirmationDialogArgs("TAG_FORCE_CLOSE_CONFIRMATION", title, message, confirmText, cancelText)
                )
            }
            // The admin and moderator resets are done entirely by the fragment.
            R.id.viewResetAdminsButton -> (optionsListener as CylaRaFragment).resetAdmins()
            R.id.viewResetModeratorsButton -> (optionsListener as CylaRaFragment).resetModerators()
            R.id.viewVoiceChangerButton -> {
                val fragment = optionsListener as CylaRaFragment
                // Requires fragment.binding to be non-null and a LiveRoomBinding2. The menu
                // anchors on the room's options button (menuButton).
                val imvOptions = (fragment.binding!! as LiveRoomBinding2).menuButton
                val popupMenu = PopupMenu(imvOptions.context, imvOptions)
                val menu = popupMenu.menu
                // Each item's id is the position of its voice changer type
                TXVoiceChangerType.entries.forEachIndexed { index, type ->
                    menu.add(0, index, 0, type.name)
                }
                // The listener gets the fragment and sees item ids that match positions in
                // TXVoiceChangerType.entries, so the third entry arrives as id 2.
                popupMenu.setOnMenuItemClickListener(VoiceChangerMenuListener(fragment))
                popupMenu.show()
            }
            // The fragment toggles comment restriction itself. The popup keeps no flag for it.
            R.id.viewRestrictCommentsButton -> (optionsListener as CylaRaFragment).toggleRestrictComments()
        }
    }
}
