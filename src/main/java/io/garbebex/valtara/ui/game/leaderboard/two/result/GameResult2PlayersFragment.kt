/*
 * Builds the end-of-game result screen for a two-player game from the leaderboard passed in the
 * navigation arguments. It sets a headline, fills up to two member result cards, and shows or
 * hides the action buttons based on game type and rematch availability. Clicks go to
 * ResultClickListener instances. The view model's matchEvents and rematchEvents drive button
 * spinners and toasts, and on StartGameState they call into the enclosing
 * GameLeaderboard2PlayersDialog, which is looked up through parentFragment. viewEvents are handed
 * straight back to the view model's dispatchViewAction.
 */
package io.garbebex.valtara.ui.game.leaderboard.two.result

import app.common.viewmodel.AppViewModel
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.ui.binding2.BaseBindingFragment
import app.databinding3.LeaderboardMemberBinding
import fragmentutils.collectTyped
import app.leaderboard.args2.GameLeaderboardArgs
import io.valtara.domain.entity.room.game.GameMember
import io.garbebex.valtara.ui.launcher.LiveRoomNavigator
import org.koin.android.ext.android.inject
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.game.GameResult
import io.garbebex.valtara.ui.game.leaderboard.GameMemberResultView
import io.garbebex.valtara.ui.game.leaderboard.LoadingState
import app.battle.state.NamedBattleState
import io.garbebex.valtara.ui.game.leaderboard.StartGameState
import io.garbebex.valtara.ui.game.leaderboard.State
import io.garbebex.valtara.ui.game.leaderboard.two.GameLeaderboard2PlayersDialog
import io.garbebex.valtara.ui.game.leaderboard.two.GameLeaderboard2PlayersDialog as GameLeaderboardHost
import io.garbebex.valtara.ui.game.leaderboard.two.rematch.GameResultRematchFragment
import app.game.result.GameResultRematchFragmentArgs
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class GameResult2PlayersFragment : BaseBindingFragment<LeaderboardMemberBinding>(R.layout.fragment_leaderboard_member_result_result) {

    /**
     * Reading viewModel here creates it lazily through Koin, so the arguments must already be
     * attached to the fragment.
     */
    override fun createComponent(): AppViewModel = viewModel

    /**
     * Koin passes navArgs.leaderboard to the view model's constructor. Both properties are lazy
     * delegates, so declaring this one before navArgs does not matter.
     */
    val viewModel: GameResult2PlayersViewModel by viewModel { parametersOf(navArgs.leaderboard) }

    val navArgs: GameLeaderboardArgs by navArgs()

    /** Opens the game's room (ResultClickListener kind 2). */
    val deferredLazy: Lazy<LiveRoomNavigator> = inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val game = navArgs.leaderboard
        // Only non-public games get a win/lose headline. Public games always get the crown and the
        // "you won" text, whatever the actual result.
        if (game.entryConfig.type != GameType.PUBLIC) {
            // A message carried by the leaderboard takes priority over the default play-again
            // label.
            if (game.message.isNotEmpty()) {
                binding.errorMessage.text = game.message
            } else {
                binding.errorMessage.setText(R.string.label_play_again_to_win)
            }
            // The current user's result comes from the view model's leaderboard. If no entry
            // matches the user id, result is null.
            val result = viewModel.leaderboard.results.find { result ->
                result.userId == viewModel.profileRepository.getUserId()
            }?.result
            // DRAW is styled like a win. A LOSE or a null result takes the red losing branch.
            if (result == GameResult.WIN || result == GameResult.DRAW) {
                val scoreTextColor = ContextCompat.getColor(requireContext(), R.color.winning_end_green)
                binding.avatarImage.setImageResource(R.drawable.ic_winning_trophy_result)
                binding.scoreText.setText(R.string.label_you_won)
                binding.nameText.setText(R.string.label_keep_it_up)
                binding.scoreText.setTextColor(scoreTextColor)
                binding.nameText.setTextColor(scoreTextColor)
            } else {
                val scoreTextColor = ContextCompat.getColor(requireContext(), R.color.light_red)
                binding.avatarImage.setImageResource(R.drawable.ic_loosing_trophy_result)
                binding.scoreText.setText(R.string.label_you_lose)
                binding.nameText.setText(R.string.label_best_luck)
                binding.scoreText.setTextColor(scoreTextColor)
                binding.nameText.setTextColor(scoreTextColor)
            }
        } else {
            // nameText is left unchanged here, so it keeps whatever the layout provides.
            val scoreTextColor = ContextCompat.getColor(requireContext(), R.color.winning_end_green)
            binding.avatarImage.setImageResource(R.drawable.ic_crown)
            binding.scoreText.setText(R.string.label_you_won)
            binding.scoreText.setTextColor(scoreTextColor)
        }

        val currentUserId = viewModel.profileRepository.getUserId()
        val gameResults = game.results
        val gameBet = game.entryConfig.bet
        // Players that are not GameMember instances are dropped, so their results cannot be
        // matched below.
        val gameMembers = game.players.filterIsInstance<GameMember>()
        val isRoomGame = game.entryConfig.type != GameType.PUBLIC
        // Card placement follows the position in results, not the order of players. For example,
        // with results [A, B, C] where B has no matching member, the first card shows A, the
        // second card stays unbound, and C at index 2 is ignored.
        gameResults
            .forEachIndexed { index, memberGameResult ->
                val gameMember = gameMembers.find { it.userId == memberGameResult.userId }
                if (gameMember != null) {
                    when (index) {
                        0 -> binding.firstMemberResult.bind(currentUserId, gameMember, memberGameResult.result, gameBet, GameMemberResultView.Style.Rect, isRoomGame)
                        1 -> binding.secondMemberResult.bind(currentUserId, gameMember, memberGameResult.result, gameBet, GameMemberResultView.Style.Rect, isRoomGame)
                    }
                }
            }
        // Lets data-bound expressions in the layout observe LiveData for as long as the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // are re-added if it is recreated.
        viewModel.matchEvents.observe(viewLifecycleOwner, Observer(::onLeaveState))
        viewModel.rematchEvents.observe(viewLifecycleOwner, Observer(::onSendRematchState))
        viewModel.viewEvents.observe(viewLifecycleOwner, Observer { viewModel.dispatchViewAction(it) })

        val isPublicGame = game.entryConfig.type == GameType.PUBLIC

        // The whole hint string is underlined (despite the name, it is not made bold). The span
        // flag value is 0.
        val boldSpanner = SpannableStringBuilder(getString(R.string.hint_you))
        boldSpanner.setSpan(UnderlineSpan(), 0, boldSpanner.length, 0)
        binding.subtitleText.text = boldSpanner
        binding.subtitleText.movementMethod = LinkMovementMethod.getInstance()
        // The tap is handled by this click listener, not by any link span.
        binding.subtitleText.setOnClickListener {
            viewModel.dispatchAction(GameResultViewAction.ShowGameWithAi(game))
        }

        // The rematch button uses kind 0. Play-another and the non-public fallback button use kind
        // 1.
        binding.rematch.setOnClickListener(ResultClickListener(this, 0))

        binding.playAnother.setOnClickListener(ResultClickListener(this, 1))

        // Public games hide rematch and play-another. The fallback button, relabelled as an
        // invite, appears only when parentRoomId is non-empty.
        if (isPublicGame) {
            binding.playAnother.visibility = View.INVISIBLE
            binding.rematch.visibility = View.INVISIBLE
            binding.playAnotherFallback.visibility =
                if (game.entryConfig.parentRoomId.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            // Clears the error text; the headline branch above never set it for public games.
            binding.errorMessage.text = ""
            binding.playAnotherFallback.setText(R.string.label_invite_players)
            binding.playAnotherFallback.setOnClickListener(ResultClickListener(this, 2))
        } else {
            // Visibility by case: rematch available and not private shows rematch and
            // play-another. Not available and not private shows the fallback and the error
            // message. Private hides all three buttons and removes the error message.
            val isPrivateGame = game.entryConfig.type == GameType.PRIVATE
            binding.playAnother.visibility =
                if (game.isRematchAvailable && !isPrivateGame) View.VISIBLE else View.INVISIBLE
            binding.rematch.visibility =
                if (game.isRematchAvailable && !isPrivateGame) View.VISIBLE else View.INVISIBLE
            binding.playAnotherFallback.visibility =
                if (!game.isRematchAvailable && !isPrivateGame) View.VISIBLE else View.INVISIBLE
            binding.errorMessage.visibility =
                if (game.isRematchAvailable || isPrivateGame) View.GONE else View.VISIBLE
            binding.playAnotherFallback.setOnClickListener(ResultClickListener(this, 1))
        }
    }

    /**
     * Handles matchEvents for the play-another action. The spinner goes on play-another when
     * isRematchAvailable is true and on the fallback otherwise, which mirrors the visibility rule
     * in onViewCreated.
     */
    private fun onLeaveState(state: State) {
        when (state) {
            is NamedBattleState -> {
                // NamedBattleState ends loading: the label colour is restored, the spinner is
                // hidden, and state.name is shown as a toast.
                if (navArgs.leaderboard.isRematchAvailable) {
                    binding.playAnother.setTextColor(Color.BLACK)
                    binding.progressPlayAnother.visibility = View.GONE
                } else {
                    binding.playAnotherFallback.setTextColor(Color.WHITE)
                    binding.progressPlayAnotherFallback.visibility = View.GONE
                }
                Toast.makeText(context, state.name, Toast.LENGTH_SHORT).show()
            }

            is StartGameState -> {
                // The game is started only if a host dialog is found. Otherwise this state is
                // ignored.
                val parentDialog = collectTyped<GameLeaderboardHost>(parentFragment).firstOrNull()
                if (parentDialog != null) {
                    (parentDialog as GameLeaderboard2PlayersDialog).startGame()
                }
            }

            is LoadingState -> {
                if (navArgs.leaderboard.isRematchAvailable) {
                    // A transparent text colour hides the label but keeps the button's size, so
                    // the spinner sits over it.
                    binding.playAnother.setTextColor(Color.TRANSPARENT)
                    binding.progressPlayAnother.visibility = View.VISIBLE
                } else {
                    binding.playAnotherFallback.setTextColor(Color.TRANSPARENT)
                    binding.progressPlayAnotherFallback.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Handles rematchEvents with the same loading, error and start pattern, applied to the rematch
     * button only.
     */
    private fun onSendRematchState(state: State) {
        when (state) {
            is NamedBattleState -> {
                binding.rematch.setTextColor(Color.WHITE)
                binding.progressRematch.visibility = View.GONE
                Toast.makeText(context, state.name, Toast.LENGTH_SHORT).show()
            }
            is StartGameState -> openRematchDialog()
            is LoadingState -> {
                binding.rematch.setTextColor(Color.TRANSPARENT)
                binding.progressRematch.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Adds the rematch screen inside the host dialog's container, using the host dialog's own
     * leaderboard argument. Nothing happens if no host is found.
     */
    private fun openRematchDialog() {
        val parentDialog = collectTyped<GameLeaderboardHost>(parentFragment).firstOrNull()
        if (parentDialog != null) {
            val dialog = parentDialog as GameLeaderboard2PlayersDialog
            val rematchFragment = GameResultRematchFragment()
            val leaderboard = dialog.args.leaderboard
            // GameResultRematchFragmentArgs has no Builder/toBundle: the bundle under the key its fromBundle reads.
            val navArgs = bundleOf("leaderboard" to leaderboard)
            rematchFragment.arguments = navArgs
            // allowStateLoss avoids an exception if the host's state was already saved, but then
            // the transaction may be lost.
            dialog.childFragmentManager.commit(allowStateLoss = true) {
                add(R.id.container, rematchFragment)
            }
        }
    }

    /**
     * Waits 1300 ms and then asks the host dialog to dismiss its parent. Because the coroutine
     * runs in lifecycleScope, it is cancelled if the fragment is destroyed first.
     */
    fun dismissWithDelay() {
        lifecycleScope.launch {
            delay(1300L)
            collectTyped<GameLeaderboard2PlayersDialog>(parentFragment).firstOrNull()?.dismissParentDialog()
        }
    }
}
