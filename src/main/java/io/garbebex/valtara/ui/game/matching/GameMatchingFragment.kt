/*
 * Shows the waiting screen while a match is found, and redraws up to four player slots from the
 * events the view model publishes. A completed session or a start failure opens
 * GameMatchErrorActivity through activityLauncher, and its result comes back to
 * MatchResultCallback. A started game opens the room screen and finishes the host activity.
 * updateLayoutForState both starts matching and resets the layout, so it runs when the view is
 * created and again when the error screen returns result code 2. Back presses are swallowed while
 * matching and are let through once the lobby is full.
 */
package io.garbebex.valtara.ui.game.matching

import app.common.viewmodel.AppViewModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.databinding3.GameMatchBinding
import contracts.IntentResultContract
import app.ui.binding2.BaseBindingFragment
import app.games.GameResourceMapper
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.join.JoinRoomExtra
import app.game.matching.GameMatchingFragmentArgs
import app.game.matching.GameSessionCompleted
import app.game.matching.GameSessionEvent
import app.game.matching.GameSessionList
import app.game.matching.GameSessionMessage
import app.game.matching.GameStarted
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GameMatchingFragment : BaseBindingFragment<GameMatchBinding>(R.layout.fragment_game_matching) {

    override fun createComponent(): AppViewModel = viewModel

    private val args by navArgs<GameMatchingFragmentArgs>()

    private val launcherViewModel: LiveRoomNavigator by inject()

    private val stringFormatter: GameResourceMapper by inject()

    /**
     * The view model gets gameMatchConfig from the navigation arguments, so the args must be
     * present when viewModel is first read.
     */
    val viewModel: GameMatchingViewModel by viewModel { parametersOf(gameMatchConfig) }

    /**
     * This is set up as a field initializer because AndroidX requires activity result launchers to
     * be registered before the fragment is started.
     */
    private val activityLauncher = registerForActivityResult(IntentResultContract(6), MatchResultCallback(this))

    /**
     * While enabled, this callback consumes every back press. Disabling it lets the dispatcher
     * pass the press on to other handlers.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // user back press is not allowed
        }
    }

    val gameMatchConfig: GameMatchConfig
        get() = args.gameMatchConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding as GameMatchBinding) {

            cancel.setOnClickListener(CancelMatchingClickListener(this@GameMatchingFragment))

            // The callback is added without a lifecycle owner, so onDestroyView has to remove it
            // explicitly.
            activity?.onBackPressedDispatcher?.addCallback(backPressCallback)

            subtitleText.text =
                    getString(
                        R.string.game_waiting_players_msg_2,
                        stringFormatter.getNameString(gameMatchConfig.gameName)
                    )
            lifecycleOwner = viewLifecycleOwner

            viewModel.matchState.observe(
                viewLifecycleOwner,
                Observer { event: GameSessionEvent ->
                    if (event is GameSessionCompleted) {
                        // show error screen
                        val intent = Intent(activity, GameMatchErrorActivity::class.java)
                        // No extra is passed here, so the error screen keeps its default title.
                        activityLauncher.launch(intent, null)
                    } else if (event is GameSessionMessage) {
                        // show message
                        val intent = Intent(activity, GameMatchErrorActivity::class.java)
                        intent.putExtra("ARG_MESSAGE", event.message)
                        activityLauncher.launch(intent, null)
                    } else if (event is GameSessionList) {
                        bindPlayers(event.items)
                        // When the list reaches the configured count, for example 4 of 4, the
                        // matching controls are hidden, gameOn is shown and back presses are
                        // allowed again.
                        if (event.items.size == gameMatchConfig.playerCount) {
                            vs.visibility = View.INVISIBLE
                            cancel.visibility = View.INVISIBLE
                            gameOn.visibility = View.VISIBLE
                            topContainer.visibility = View.INVISIBLE
                            backPressCallback.isEnabled = false
                        }
                    } else if (event is GameStarted) {
                        // open game screen
                        startActivity(
                            launcherViewModel.openProfileRoom(requireContext(), event.roomId, event.roomType, "GAME_ZONE_TAB", JoinRoomExtra.GameRoom())
                        )
                        // The host activity is finished after the room screen starts, so going
                        // back from the game does not return to matching.
                        activity?.finish()
                    }
                }
            )

            // This starts the match and draws the initial waiting layout only after the observer
            // is attached.
            updateLayoutForState()
        }
    }

    /**
     * Every view that the full-lobby branch hides or shows is restored here. This is needed
     * because the method runs again after a retry from the error screen.
     */
    fun updateLayoutForState() {
        // This passes the view model's own config to startMatch; it is the same config the
        // fragment read from its arguments.
        viewModel.gameMatchConfig.run {
            viewModel.gameSession.startMatch(this)
        }

        val playersCount = gameMatchConfig.playerCount

        with(binding as GameMatchBinding) {
            vs.visibility = View.VISIBLE
            gameOn.visibility = View.INVISIBLE
            cancel.visibility = View.VISIBLE
            topContainer.visibility = View.VISIBLE
            backPressCallback.isEnabled = true
            player1.visibility = View.VISIBLE
            player2.visibility = View.VISIBLE
            // Only a count of exactly 2 hides slots 3 and 4. Any other count, 3 included, shows
            // all four slots.
            if (playersCount == 2) {
                player3.visibility = View.INVISIBLE
                player4.visibility = View.INVISIBLE
            } else {
                player3.visibility = View.VISIBLE
                player4.visibility = View.VISIBLE
            }
            // Before the session lists any players, the local member alone fills slot 1, so the
            // title is formatted with 1 and the configured count.
            bindPlayers(listOf(viewModel.createLocalMember()))
        }
    }

    /**
     * Fills the slots in list order, each with a fixed style. elementAtOrNull yields null for
     * missing entries, so with two items, slots 3 and 4 are bound to null.
     */
    fun bindPlayers(items: Collection<GameMember>) {
        with(binding as GameMatchBinding) {
            titleText.text = getString(
                R.string.game_waiting_players_title, items.size, gameMatchConfig.playerCount
            )
            player1.bind(items.elementAtOrNull(0), GameMatchPlayerView.Style.Sunset)
            player2.bind(items.elementAtOrNull(1), GameMatchPlayerView.Style.Cyan)
            player3.bind(items.elementAtOrNull(2), GameMatchPlayerView.Style.Violet)
            player4.bind(items.elementAtOrNull(3), GameMatchPlayerView.Style.Orange)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the callback stops it from outliving the view and blocking back presses on
        // later screens.
        backPressCallback.remove()
    }
}
