/*
 * Shows the end-of-room screen and binds its layout to LanvaFenSessionViewModel, which is built
 * from the navigation arguments' room, member, config and message. Clicking the action button or
 * the avatar opens the room owner's profile. Clicking the icon follows the owner and may then
 * offer a notification-permission dialog. Follow status is fetched again on every resume, so it
 * picks up changes made while the screen was hidden.
 */
package io.garbebex.valtara.ui.end

import app.common.viewmodel.AppViewModel
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.binding2.BaseBindingFragment
import app.databinding3.EndScreenBinding
import io.garbebex.valtara.R
import io.common.utils.permission.NotificationPermissionsTrigger
import kotlinx.coroutines.launch
import app.live.room.RoomPermissions
import app.notify2.NotificationPermissionHelper
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.permission.PermissionKind
import app.permission.PermissionRequester
import app.lanvafen.LanvaFenArgs
import navigation.ProfileOpener

internal class LanvaFenSessionFragment : BaseBindingFragment<EndScreenBinding>(R.layout.end_screen) {

    /**
     * Reading viewModel here creates it through the Koin delegate below, and that delegate reads
     * navArgs, so the fragment's arguments must already be set.
     */
    override fun createComponent(): AppViewModel = viewModel

    val navArgs: LanvaFenArgs by navArgs()
    // The profile navigator (LanvaFenDependencyProvider kind 0's lookup; ProfileOpener as the game room's).
    private val provider: ProfileOpener by inject()
    private val mediaChecker: RoomPermissions by inject()
    /**
     * The parameters are passed in the view model's constructor order: room, member, config, then
     * the default message.
     */
    private val viewModel: LanvaFenSessionViewModel by viewModel {
        parametersOf(navArgs.room, navArgs.member, navArgs.config, navArgs.message)
    }
    private val dialogHelper: NotificationPermissionHelper by inject()
    /**
     * This is resolved once, when the fragment object is constructed, with the fragment itself as
     * the Koin parameter, unlike the lazily injected fields above.
     */
    @JvmField val permissionChecker: PermissionRequester = get { parametersOf(this) }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the follow state is fetched again each time the screen comes
        // back to the foreground.
        viewModel.checkFollowStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as EndScreenBinding
        binding.apply {
            // Gives the layout's data-binding expressions access to the view model's observable
            // fields.
            endScreenState = viewModel
            actionButton.setOnClickListener {
                // With no room or owner known there is no user id, and nothing opens.
                viewModel.roomShort.value?.owner?.userId?.let { id -> activity?.let { provider.openUserProfile(it, id) } }
            }
            iconImage.setOnClickListener { followOwner() }
            avatarImage.setOnClickListener {
                // Does the same as actionButton: both open the owner's profile.
                viewModel.roomShort.value?.owner?.userId?.let { id -> activity?.let { provider.openUserProfile(it, id) } }
            }
        }
    }

    private fun followOwner() {
        // Runs in the view lifecycle's scope, so the follow call and any dialog stop if the view
        // is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.follow()
            // The permission check runs after the follow call whether or not that call succeeded;
            // a room with no media type skips it.
            navArgs.room?.mediaType?.let { mediaType ->
                if (RoomPermissions.supportsAudioMedia(mediaType) &&
                    !permissionChecker.hasPermissions(PermissionKind.NOTIFICATIONS)
                ) {
                    // The room name labels the prompt; a null name falls back to "User".
                    val trigger =
                        NotificationPermissionsTrigger.UserFollowed(viewModel.roomShort.value?.name ?: "User")
                    // This is false both before any request and after a permanent denial, and only
                    // then is the dialog shown, with its action opening system settings; when a
                    // rationale is due, nothing is shown.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            requireActivity(),
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        dialogHelper.show(
                            childFragmentManager,
                            trigger,
                            null
                        ) {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                    // The package URI sends the settings screen to this app's own
                                    // details page.
                                    data = Uri.fromParts("package", requireContext().packageName, null)
                                }
                            startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
