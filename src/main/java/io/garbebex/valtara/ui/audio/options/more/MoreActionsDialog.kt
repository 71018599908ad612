/*
 * Shows a bottom sheet of room actions whose rows appear or hide according to three Boolean
 * LiveData streams from a view model shared with the parent screen. Each click picks the first
 * resumed LiveBaseFragment found from this sheet and its parent, then opens chat navigation, the
 * share dialog, the store dialog or the racing game dialog on it. The rows work in pairs, and both
 * views in a pair trigger the same action.
 */
package io.garbebex.valtara.ui.audio.options.more

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.ProfileDetailsBinding
import io.garbebex.valtara.ui.LiveBaseFragment
import io.garbebex.games.domain.entity.Game
import io.garbebex.games.domain.entity.GameExtra
import io.garbebex.games.domain.entity.GameName
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.audio.CylaRaFragment
import io.garbebex.valtara.ui.effects.mini.RoomStoreDialog
import io.valtara.domain.entity.room.RoomMediaType
import app.liveroom.navargs.OpenGarbebexGameDialogArgs
import navigation.ActionEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.support.utils.AppUtils

class MoreActionsDialog : BaseBottomSheet<ProfileDetailsBinding>(R.layout.profile_details, false,30), View.OnClickListener {

    // Shared with the parent room screen
    val viewModel by viewModel<MoreActionsViewModel>(ownerProducer = { requireParentFragment() })

    /**
     * Gives the sheet the transparent rounded bottom-sheet style instead of the default dialog
     * theme.
     */
    override fun getTheme(): Int {
        return R.style.TransparentRoundBottomSheetDialogTheme
    }

    override fun onClick(view: View) {
        // Only resumed LiveBaseFragment instances are kept, and the order that
        // AppUtils.collectFragments returns decides which one handles the click.
        val fragmentStack = AppUtils.collectFragments(this, parentFragment).filterIsInstance<LiveBaseFragment<*>>().filter { it.isResumed }
        // If no such fragment is resumed, the click is silently ignored.
        val nav = fragmentStack.firstOrNull() ?: return
        AppUtils.isAtRootDestination(this)
        // Each branch casts that fragment to CylaRaFragment, so any other resumed
        // LiveBaseFragment throws ClassCastException. The rows are matched by the binding's views: the sheet's layout
        // gives them its own ids (dialog_audio_room_more_actions_v*), not cover_image, back_image...
        when (view) {
            binding.coverImage, binding.subtitleText -> {
                AppUtils.navigateTo(nav as CylaRaFragment, ActionEvent(R.id.actions_chat_fragment))
            }
            binding.titleText, binding.iconImage -> {
                (nav as CylaRaFragment).showShareDialog()
            }
            // The store dialog is attached to the host's childFragmentManager, so it lives with
            // the room screen and not with this sheet, and it is tagged by its class name.
            binding.footerText, binding.closeImage -> {
                val fragment = nav as CylaRaFragment
                RoomStoreDialog().show(fragment.childFragmentManager, RoomStoreDialog::class.simpleName)
            }
            binding.backImage, binding.captionText -> {
                val fragment = nav as CylaRaFragment
                // The racing game is always opened with this fixed name and title and an empty
                // third argument.
                val game = Game(GameName.RACING_GAME, "Lucky racing", "")
                val audioViewModel = fragment.audioViewModel
                // Without a current room, the game gets an empty id and RoomMediaType.Unknown;
                // getCurrentRoom is called separately for each field.
                val extra = GameExtra((audioViewModel.getCurrentRoom()?.id ?: ""), audioViewModel.getCurrentRoom()?.mediaType ?: RoomMediaType.Unknown)
                AppUtils.navigateTo(fragment, OpenGarbebexGameDialogArgs(game, extra))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions in the layout follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.roomEvents.observe(viewLifecycleOwner, Observer<Boolean> {
            // INVISIBLE hides the content but keeps its space, so the sheet's height does not
            // collapse while room state is pending.
            binding.rootLayout.visibility = if (it) View.VISIBLE else View.INVISIBLE
        })

        // Only users who can manage the room see the chat rows; GONE removes them from the layout.
        viewModel.canManageRoom.observe(viewLifecycleOwner, Observer<Boolean> {
            binding.coverImage.visibility = if (it) View.VISIBLE else View.GONE
            binding.subtitleText.visibility = if (it) View.VISIBLE else View.GONE
        })

        viewModel.moreEvents.observe(viewLifecycleOwner, Observer<Boolean> {
            // The racing entry follows the ROOM_GARBEBEX_RACE flag set when room state starts.
            binding.iconImage.visibility = if (it) View.VISIBLE else View.GONE
            binding.titleText.visibility = if (it) View.VISIBLE else View.GONE
        })

        // All rows share this sheet as their listener, so onClick separates them by comparing the
        // clicked view.
        binding.coverImage.setOnClickListener(this)
        binding.iconImage.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        binding.backImage.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)
        binding.closeImage.setOnClickListener(this)
        binding.captionText.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
    }
}
