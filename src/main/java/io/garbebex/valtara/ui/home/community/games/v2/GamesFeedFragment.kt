/*
 * Hosts the Compose GamesFeedScreen, which gets the view model and the login flow, and turns its
 * callbacks into navigation. Every room, game and shortcut click goes through openGameZone. That
 * method needs a network connection and then runs the action from inside the login callback,
 * tagged "GAME_ZONE_TAB". Without a connection it shows a toast instead. onPause and onResume
 * pause and resume the view model's time tracker. Together they decide whether the rooms feed
 * reloads: a load still running at pause is reset to idle, and onResume reloads when it sees idle.
 */
package io.garbebex.valtara.ui.home.community.games.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import io.garbebex.valtara.R
import io.common.utils.network.ConnectionListenerImp
import kotlin.LazyThreadSafetyMode
import app.login.LoginFlow
import app.holders.AppNavigator
import app.ui.transition.TransitionConfig
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import paging.ErrorState
import paging.IdleState
import paging.LoadingState
import app.games.lobby.GamesFeedFragmentAction
import app.ui.actions.UiAction
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.profile.api.launcher.ProfileNavigation
import io.valtara.domain.entity.room.RoomMediaType
import io.valtara.domain.entity.room.join.JoinRoomExtra
import org.koin.android.ext.android.inject
import profile.UserProfileLauncher

class GamesFeedFragment : Fragment() {

    internal val viewModel: GamesFeedViewModel by viewModel()

    /**
     * Resolved from Koin on first use, not when the fragment is constructed.
     */
    private val networkUtils: ConnectionListenerImp by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get()
    }

    private val navigator by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The navigator's builder (DefinitionDispatcher case 1) reads Context, TransitionConfig and LoginFlow by position; the
        // tag is the one this screen's login uses. [GUESS-light]
        get<AppNavigator> { parametersOf(requireContext(), TransitionConfig("GAME_ZONE_TAB", null, null, null, 62), analytics) }
    }

    /**
     * Resolved eagerly when the fragment is constructed, with the fragment itself as the Koin
     * parameter. The screen receives it as authorizationContractor, and openGameZone uses it as
     * the login gate.
     */
    private val analytics: LoginFlow = get { parametersOf(this) }
    private val roomLauncher: LiveRoomNavigator by inject()
    private val profileLauncher: UserProfileLauncher by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // never outlives the view while the fragment sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GamesFeedScreen(
                    viewModel = viewModel,
                    authorizationContractor = analytics,
                    onRoomClick = { roomId -> openGameZone { openRoom(roomId, JoinRoomExtra.Nothing) } },
                    onUserClick = { userId ->
                        startActivity(ProfileNavigation.createProfileIntentById(profileLauncher, requireContext(), userId))
                    },
                    onOpenGame = { game -> openGameZone { openRoom(game.gameRoomId, JoinRoomExtra.GameRoom()) } },
                    // A game's shortcut creates that game: its options (UiAction 12).
                    onGameShortcutClick = { shortcut -> openGameZone { UiAction(12, this@GamesFeedFragment, shortcut.game)() } },
                    onInsufficientBalance = GamesFeedFragmentAction(this@GamesFeedFragment, 1),
                    onBalanceError = GamesFeedFragmentAction(this@GamesFeedFragment, 2),
                )
            }
        }
    }


    /** Opens the audio room [roomId] of the games tab (a game's room takes [extra] GameRoom). */
    private fun openRoom(roomId: String, extra: JoinRoomExtra) {
        // Rooms always open as audio, with the same "GAME_ZONE_TAB" source tag that openGameZone
        // passes to login.
        startActivity(roomLauncher.openProfileRoom(requireContext(), roomId, RoomMediaType.Audio, "GAME_ZONE_TAB", extra))
    }

    /**
     * The connectivity check comes before login, so no login starts while offline. The action runs
     * only from the login callback, and both callback arguments are ignored.
     */
    fun openGameZone(action: () -> Unit) {
        if (networkUtils.isConnected) {
            analytics.login("GAME_ZONE_TAB") { _, _ -> action() }
        } else {
            Toast.makeText(context, R.string.internet_connectivity_error, Toast.LENGTH_LONG).show()
        }
    }

    override fun onPause() {
        super.onPause()
        // The tracker pauses whatever the feed state is.
        viewModel.timeTracker.pause()
        // Resets a load that is still running while paused to idle. onResume then sees IdleState and
        // starts a reload.
        if (viewModel.currentState().roomsFeedState == LoadingState) {
            viewModel.feedProvider.setIdleState()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.timeTracker.resume()
        val pagingState = viewModel.currentState().roomsFeedState
        // True for loading, error and idle. Any other paging state leaves the decision to item
        // count and cache age.
        val needsReload = pagingState == LoadingState || pagingState is ErrorState || pagingState == IdleState
        val feedProvider = viewModel.feedProvider
        // Reload when few rooms are loaded, the paging state asks for it, or the provider is stale
        if (feedProvider.items.size <= 15 || needsReload || feedProvider.isCacheExpired()) {
            // Example: with 40 items, a settled state and a fresh cache, nothing reloads. With 15
            // items, a reload always happens.
            viewModel.reloadRooms()
        }
    }



}
