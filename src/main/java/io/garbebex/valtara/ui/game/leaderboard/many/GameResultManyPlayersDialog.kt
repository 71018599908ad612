/*
 * Shows the results of a finished game in a full-screen dialog that cannot be cancelled. The
 * header shows a trophy or a loss for the current user, or a crown in public games. Up to four
 * player rows follow, with a button to play again or to join by pin. The view model is built from
 * the navigation leaderboard. Its event stream drives the button: searching shows a spinner, a
 * started game opens StartGameActivity and notifies the parent listener, and a NamedBattleState
 * restores the button and shows a toast.
 */
package io.garbebex.valtara.ui.game.leaderboard.many

import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import io.garbebex.valtara.ui.game.leaderboard.State
import battle.GameSearching
import battle.GameStarted
import app.battle.state.NamedBattleState
import app.databinding3.GameLeaderboardBinding
import fragmentutils.dismissSafely
import fragmentutils.collectTyped
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.game.GameResult
import io.garbebex.valtara.ui.game.StartGameActivity
import io.garbebex.valtara.ui.game.init.GameInitializationArg
import io.valtara.domain.entity.room.game.GameMember
import io.valtara.domain.entity.room.game.GameType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import game.result.GameResultManyPlayersDialogArgs
import app.lanvafen.LanvaFenListener

class GameResultManyPlayersDialog : DialogFragment() {
    private val navArgs by navArgs<GameResultManyPlayersDialogArgs>()
    /**
     * Koin builds the view model with the leaderboard from the navigation arguments, so the
     * arguments are read on first access.
     */
    val viewModel: GameResultManyPlayersViewModel by viewModel { parametersOf(args.leaderboard) }

    private lateinit var binding: GameLeaderboardBinding
    val args get() = navArgs
    private val gameType get() = args.leaderboard.entryConfig.type

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GameLeaderboardBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside touches do nothing. The dialog closes through the title tap,
        // which dismisses after a delay.
        isCancelable = false

        if (gameType != GameType.PUBLIC) {
            val isJoinByPin = gameType == GameType.PRIVATE
            // Among non-public games, only PRIVATE hides the button. Every other non-public type
            // keeps it visible.
            binding.playAnother.visibility = if (isJoinByPin) View.INVISIBLE else View.VISIBLE

            // If no result has the current user's id, myResult is null and the loss styling below
            // is used.
            val myResult = viewModel.leaderboard.results.firstOrNull {
                it.userId == viewModel.profileRepository.getUserId()
            }

            // A draw is styled the same as a win.
            if (myResult?.result == GameResult.WIN || myResult?.result == GameResult.DRAW) {
                val color = ContextCompat.getColor(requireContext(), R.color.success_green)
                binding.iconView.setImageResource(R.drawable.ic_game_trophy)
                binding.scoreText.setText(R.string.points)
                binding.rankText.setText(R.string.rank)
                binding.scoreText.setTextColor(color)
                binding.rankText.setTextColor(color)
            } else {
                val color = ContextCompat.getColor(requireContext(), R.color.record_red)
                binding.iconView.setImageResource(R.drawable.ic_game_loose)
                binding.scoreText.setText(R.string.lost)
                binding.rankText.setText(R.string.lost_description)
                binding.scoreText.setTextColor(color)
                binding.rankText.setTextColor(color)
            }
        } else {
            // Public games leave rankText at its layout defaults, because only the score is
            // restyled.
            val color = ContextCompat.getColor(requireContext(), R.color.success_green)
            binding.iconView.setImageResource(R.drawable.ic_game_crown)
            binding.scoreText.setText(R.string.points)
            binding.scoreText.setTextColor(color)
        }

        val text = SpannableStringBuilder(getString(R.string.see_others_game))
        // The underline spans the whole string, from 0 to its length.
        text.setSpan(UnderlineSpan(), 0, text.length, 0)
        binding.titleText.text = text
        binding.titleText.movementMethod = LinkMovementMethod.getInstance()
        binding.titleText.setOnClickListener { dismissWithDelay() }

        // For public games this replaces the visibility set above. The button appears only when
        // the game has a parent room to return to.
        if (gameType == GameType.PUBLIC) {
            binding.playAnother.visibility =
                if (args.leaderboard.entryConfig.parentRoomId.isNullOrEmpty()) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }
            binding.playAnother.setText(R.string.play_game_again)
            binding.playAnother.setOnClickListener { viewModel.prepareRematch() }
        } else {
            // Non-public games get a "join by pin" button, which hands control to the nearest
            // parent listener.
            binding.playAnother.setText(R.string.join_game_by_pin)
            binding.playAnother.setOnClickListener { closeParentDialog() }
        }

        val currentUserId = viewModel.profileRepository.getUserId()
        val results = args.leaderboard.results
        val stake = args.leaderboard.entryConfig.bet
        val showStake = gameType != GameType.PUBLIC

        // The position in results picks the row, so the fifth and later results are never shown. A
        // result with no matching GameMember is skipped and its row is not shown or bound here.
        // For example, if index 1 has no member, player2 is left untouched.
        results.forEachIndexed { index, gameResult ->
            val member = args.leaderboard.players.filterIsInstance<GameMember>().firstOrNull { it.userId == gameResult.userId }
            member ?: return@forEachIndexed

            val resultView = when (index) {
                0 -> binding.player1
                1 -> binding.player2
                2 -> binding.player3
                3 -> binding.player4
                else -> null
            }
            resultView?.visibility = View.VISIBLE
            resultView?.bind(currentUserId, member, gameResult.result, stake, showStake)
        }

        binding.lifecycleOwner = viewLifecycleOwner

        // Each emitted value is cast to State and passed to onState.
        viewModel.eventFlow.observe(viewLifecycleOwner, Observer<Any?> { onState(it as State) })
    }

    override fun onStart() {
        super.onStart()

        // The window exists only once the dialog is created, so layout and background are set in
        // onStart. Both are applied on every start.
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setBackgroundDrawableResource(R.drawable.bg_top_rounded_white_20)
        }

        dialog?.window?.let { window ->
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        }
    }

    override fun getTheme(): Int {
        return io.garbebex.valtara.R.style.FullScreenDialogStyle
    }

    private fun onState(state: State) =
        when (state) {
            is NamedBattleState -> {
                // This restores the same button text that onViewCreated chose and hides the
                // spinner, undoing GameSearching.
                val buttonTextRes = if (gameType == GameType.PUBLIC) {
                    R.string.play_game_again
                } else {
                    R.string.join_game_by_pin
                }

                binding.playAnother.setText(buttonTextRes)
                binding.progressPlayAnother.visibility = View.GONE

                Toast.makeText(context, R.string.game_not_found, Toast.LENGTH_SHORT).show()
            }
            is GameStarted -> {
                // The new game is started from the same entry config that the finished game used.
                startActivity(
                    Intent(activity, StartGameActivity::class.java).apply {
                        putExtra(
                            "EXTRA_GAME_INIT_ARG",
                            GameInitializationArg.FromConfig(args.leaderboard.entryConfig)
                        )
                    }
                )

                closeParentDialog()
            }
            is GameSearching -> {
                // The text is cleared so that only the progress indicator shows on the button.
                binding.playAnother.text = ""
                binding.progressPlayAnother.visibility = View.VISIBLE
            }
            // State (BattleStateBase) is an open Java class: other states change nothing here.
            else -> Unit
        }

    fun dismissWithDelay() {
        lifecycleScope.launch {
            // The wait is 1300 ms. It runs in lifecycleScope, so the dismiss is cancelled if the
            // fragment is destroyed first.
            delay(1300)
            dismissSafely()
        }
    }

    internal fun closeParentDialog() {
        // Only the last (nearest) LanvaFenListener of the parent chain is notified. If there is
        // none, nothing happens.
        collectTyped<LanvaFenListener>(parentFragment)
            .lastOrNull()?.onLanvaFen()
    }
}
