/*
 * Renders the Compose home screen from the view model's state and turns the screen's user actions
 * into activity launches, bottom-tab switches or view-model calls. It passes itself to HomeContent
 * as the event listener, so taps come back into the methods below. The Koin-injected launchers
 * build the intents, and onViewCreated subscribes to the view model's error, permission-denied and
 * permission-prompt streams for the lifetime of the view. The permission requester is created as
 * soon as the fragment is constructed, because the lazily created view model takes it as a
 * parameter.
 */
package io.garbebex.astro.ui.home

import action.AstroRevokeAction
import app.deeplink3.DeeplinkNavigator as ActionRouter
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import astro.home.CallEvent
import astro.home.HomeEvent
import astro.home.HomeEventListener
import astro.home.PromoState
import app.compose.fragment.ComposeBaseFragment
import app.astro.dialogs.AstroInfoDialog
import app.astro.dialogs.PermissionSettingsDialog
import astro.home.AstroHomeAction
import app.today.TodayRevenue
import io.garbebex.home.ui.root.GarbebexHomeActivity
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.common.ui.domain.entity.MenuItem
import io.home.widgets.toolbar.collectWhileStarted
import io.valtara.domain.entity.call.CallErrors
import io.valtara.domain.entity.call.RetryableCallError
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.RoomShort
import io.valtara.domain.entity.room.join.JoinRoomExtra
import io.valtara.domain.entity.room.join.RoomProviderConfig
import io.profile.api.launcher.ProfileNavigation
import launcher.LauncherProvider
import app.markers2.LauncherActivityRef as LiveRoomLauncher
import navigation.BottomNavHost
import navigation.ActivityNavigator as ChatLauncher
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import app.permission.PermissionRequester
import profile.UserProfileLauncher
import store.StoreLauncher
import callbacks.HomeToolbarListener
import tracking.trackEntry as trackEvent

class AstroHomeFragment : ComposeBaseFragment<AstroHomeViewModel>(), HomeEventListener,
    LauncherProvider {

    /**
     * Resolved when the fragment is constructed, with the fragment as the Koin parameter, so it
     * already exists when the view model is first read and built.
     */
    @JvmField
    val permissionManager: PermissionRequester = get { parametersOf(this) }

    // Koin's builder reads the PermissionRequester as parameter 0: AstroHomeAction kind 0 hands it (the compiled
    // view-model lazy, ViewModelInitializer selector 8, passed that action as the parameters).
    val viewModel: AstroHomeViewModel by viewModel(parameters = { AstroHomeAction(this, 0).invoke() as ParametersHolder })
    /**
     * Used only in onViewCreated, to log the home entry event.
     */
    private val entryOptions: ActionRouter by inject()
    // Koin's builder reads the context, the HOME transition and the holder: AstroHomeAction kind 1 hands them.
    private val navigationState: HomeToolbarListener by inject { AstroHomeAction(this, 1).invoke() as ParametersHolder }
    /**
     * Holds the Koin Lazy itself rather than delegating to it, so a caller reads the launcher
     * through its value property.
     */
    internal val chatLauncherProvider = inject<app.room.navigation.UrlLauncher>()
    /**
     * Supplies the transition options and the earnings intents used by the launches below.
     */
    val navigator: ChatLauncher by inject()
    private val profileLauncher: UserProfileLauncher by inject()
    /**
     * Cast to LiveRoomNavigator at every use, so the bound implementation must be one, or each
     * launch throws ClassCastException.
     */
    private val roomLauncher: LiveRoomLauncher by inject()
    private val storeLauncher: StoreLauncher by inject()

    @Composable
    override fun renderContent() {
        // Collection pauses while the lifecycle is below STARTED, and each new value recomposes
        // HomeContent.
        val uiState = viewModel.contentFlow.collectAsStateWithLifecycle()
        // Keeps the content clear of the host's bottom navigation bar.
        val navigationBarDp = with(LocalDensity.current) {
            (requireActivity() as? BottomNavHost)?.getBottomNavigationHeight()?.toDp() ?: 0.dp
        }
        HomeContent(
            modifier = Modifier.padding(bottom = navigationBarDp),
            uiState = navigationState,
            composableListUiState = viewModel.homeUiState,
            uiStateProvider = uiState.value,
            eventListener = this
        )
    }

    /**
     * Builds the room intent from all four arguments and starts it without transition options.
     */
    override fun joinRoom(
        room: RoomShort,
        source: String,
        config: RoomProviderConfig?,
        joinExtra: JoinRoomExtra
    ) {
        val intent = (roomLauncher as LiveRoomNavigator).openRoom(
            requireContext(), room, source, config, joinExtra
        )
        startActivity(intent)
    }

    /**
     * For SelveRen and Chat rooms it opens the owner's profile, and does nothing when the owner or
     * userId is null. Every other type, including null, opens the video room with source "HOME".
     */
    fun openRoom(room: RoomShort, type: RoomMediaType?) {
        when (type) {
            RoomMediaType.SelveRen, RoomMediaType.Chat -> room.owner?.userId?.let {
                val profileIntent = ProfileNavigation.createProfileIntentById(
                    profileLauncher,
                    requireContext(),
                    it
                )
                startActivity(profileIntent, navigator.transitionOptions(requireContext()))
            }
            else -> {
                val videoRoomIntent = (roomLauncher as LiveRoomNavigator).openVideoRoom(
                    requireContext(),
                    room.id,
                    "HOME"
                )
                startActivity(videoRoomIntent)
            }
        }
    }

    /**
     * CallEvent switches that call's state and PromoState switches the promo toggle. Any other
     * HomeEvent has no branch and is ignored.
     */
    fun onCallControlChanged(
        event: HomeEvent,
        isOn : Boolean
    ) {
        when (event) {
            is CallEvent -> {
                viewModel.switchCallState(event.call, isOn)
            }
            is PromoState -> {
                viewModel.switchToggleState(isOn)
            }
        }
    }

    /**
     * A TodayRevenue action passes its revenue to the today-earnings screen. Any other action
     * opens the general earnings screen.
     */
    fun handleMenuAction(action: AstroRevokeAction) {
        val intent = when (action) {
            is TodayRevenue -> {
                navigator.earningsTodayIntent(requireContext(), action.revenue)
            }
            else -> { // AstroRevokeAction.Default
                navigator.earningsIntent(requireContext())
            }
        }
        startActivity(intent, navigator.transitionOptions(requireContext()))
    }

    fun onViewAllSelected(type: ViewAllType) {
        val selectedMenuItem : MenuItem = when (type) {
            ViewAllType.Chat -> MenuItem.CHAT_ROOM
            ViewAllType.Call -> MenuItem.PRIVATE_CALL
            ViewAllType.Rooms -> {
                // Rooms does not switch tabs. It launches the rooms home directly and returns, or
                // returns at once when the fragment has no context.
                val context = context ?: return
                val intent =
                    (roomLauncher as LiveRoomNavigator).openHome(context)
                startActivity(intent, navigator.transitionOptions(requireContext()))
                return
            }
            ViewAllType.Tools -> MenuItem.ASTRO_HUB
        }
        // Tab switching works only when the host activity is GarbebexHomeActivity. Any other host,
        // or a detached fragment, returns without doing anything.
        val activity = context as? GarbebexHomeActivity ?: return
        val menuState = activity.eventSource.menuConfigUseCase.fallback.defaults
        // Looks up the menu entry's identifier in the fallback defaults. When the item has no
        // entry there, the selected id is set to -1.
        activity.binding.bottomNavigation.selectedItemId =
            menuState.entries.entryFor(selectedMenuItem)?.identifier ?: -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = viewModel
        // Only values that are CallErrors reach onUiEventReceive. Others are dropped, and
        // collection follows the view's lifecycle.
        viewLifecycleOwner.collectWhileStarted(viewModel.liveRoomFlow) { (it as? CallErrors)?.let(::onUiEventReceive) }
        viewModel.uiEvents.observe(viewLifecycleOwner, ::onPermissionDeniedPopup)
        // Each value is cast to Int and used as a string resource id for the prompt.
        viewModel.navigationEvents.observe(viewLifecycleOwner) { onPermissionAskPopup(it as Int) }
        // Runs on every view creation, so the entry is logged again whenever the view is
        // recreated.
        entryOptions.trackEvent("feed_astro_home_entry_options", "astro")
    }

    private fun onUiEventReceive(errorEvent: CallErrors) {
        // A RetryableCallError opens the store dialog. Every other CallErrors shows its message as a
        // short toast.
        if (errorEvent is RetryableCallError) {
            // Shown in the child fragment manager under the tag "store", so it is tied to this
            // fragment.
            storeLauncher.getStoreDialog("HOME", true).show(childFragmentManager, "store")
        } else {
            val message = errorEvent.resolveMessage(requireContext())
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onPermissionDeniedPopup(message: Int) {
        // The Int is a string resource id, resolved here before the dialog is shown. Both
        // remaining dialog arguments are passed as null.
        val messageInfo = getString(message)
        PermissionSettingsDialog().showPermissionDialog(childFragmentManager, messageInfo, null, null)
    }

    private fun onPermissionAskPopup(message: Int) {
        val messageInfo = getString(message)
        // Captured in a local so the confirm callback below calls this view model.
        val viewModel = this.viewModel
        AstroInfoDialog().apply {
            // Confirming asks the view model to request notification permission, and cancelling
            // only dismisses the dialog.
            onConfirm = {
                viewModel.requestNotificationPermission()
            }
            onCancel = {
                dismiss()
            }
            this.message = messageInfo
        }.show(childFragmentManager, AstroInfoDialog::class.simpleName)
    }

}
