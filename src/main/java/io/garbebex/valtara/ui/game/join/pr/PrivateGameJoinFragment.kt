/*
 * Hosts the private game join screen, wiring each view model LiveData to a small observer class
 * once the view exists. Observers use viewLifecycleOwner, so updates stop when the view is
 * destroyed while the view model lives on. The subtitle, icon and avatar click listeners each
 * receive the fragment itself. updateButtonBackgrounds swaps the drawables of the root layout and
 * the content divider as a pair.
 */
package io.garbebex.valtara.ui.game.join.pr

import app.common.viewmodel.AppViewModel
import io.garbebex.valtara.R
import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.games.GameResourceMapper
import io.valtara.domain.entity.room.game.GameSession
import joinevent.JoinGameEvent
import gamejoin2.GameJoinClickListener
import app.ui.binding2.BaseBindingFragment
import databinding.PrivateGameJoinBinding
import gamejoin2.DependencyProvider

open class PrivateGameJoinFragment : BaseBindingFragment<PrivateGameJoinBinding>(
    R.layout.fragment_private_game_join
) {

    /**
     * Hands the Koin-backed view model to the base fragment, and reading it here triggers its lazy
     * resolution.
     */
    override fun createComponent(): AppViewModel = viewModel
    /**
     * The view model is resolved from Koin (ViewModelProviderLambda case 8) and kept across configuration changes.
     */
    val viewModel: PrivateGameJoinViewModel by viewModel()
    /**
     * The game resource mapper from the fragment's scope (DependencyProvider variant 0), resolved on
     * first use.
     */
    val gsResourceMapper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The provider result is cast without a check, so a provider that returns another type
        // throws ClassCastException on first access.
        DependencyProvider(this, 0).invoke() as GameResourceMapper
    }

    /**
     * When configured, the root gets a fill with only the top corners rounded and the divider gets
     * the full round mask; otherwise the root is fully rounded and the divider gets the inverse
     * top mask.
     */
    fun updateButtonBackgrounds(configured: Boolean) {
        if (configured) {
            binding.rootLayout.setBackgroundResource(R.drawable.shape_round_rect_filled_top_corners)
            binding.contentDivider.setBackgroundResource(R.drawable.all_corner_round_mask)
        } else {
            binding.rootLayout.setBackgroundResource(R.drawable.shape_round_rect_filled)
            binding.contentDivider.setBackgroundResource(R.drawable.all_corner_round_mask_top_inverse)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.startStateLiveData.observe(
            viewLifecycleOwner,
            this::bindStartState
        )
        viewModel.gameSessionLiveData.observe(
            viewLifecycleOwner,
            this::bindGameSession
        )
        viewModel.gameShareTextLiveData.observe(
            viewLifecycleOwner,
            this::bindGameShareText
        )
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            this::onError
        )
        viewModel.roomJoiningLiveData.observe(
            viewLifecycleOwner,
            ::onRoomJoining
        )
        viewModel.roomStartingLiveData.observe(
            viewLifecycleOwner,
            ::onRoomStarting
        )

        // Each listener is given this fragment, and the integer selects which action
        // GameJoinClickListener performs.
        binding.subtitleText.setOnClickListener(PrivateGameJoinClickListener(this))
        // GUESS: the two link actions of GameJoinClickListener (0 shares the link, 1 copies it).
        binding.iconView.setOnClickListener(GameJoinClickListener(this, 0))
        binding.avatarImage.setOnClickListener(GameJoinClickListener(this, 1))
    }

    /**
     * A new observer object is built for each emission and invoked at once with the value.
     */
    private fun bindStartState(state: PrivateGameJoinViewModel.StartButtonState) = StartButtonObserver(this)(state)

    private fun bindGameSession(session: GameSession) = SessionObserver(this)(session)

    /** The share link is shown as the label (GUESS: LabelObserver is the screen's only text observer). */
    private fun bindGameShareText(text: String) = LabelObserver(this)(text)

    private fun onError(event: JoinGameEvent) = JoinEventObserver(this)(event)

    private fun onRoomJoining(joining: Boolean) = JoiningObserver(this)(joining)

    private fun onRoomStarting(starting: Boolean) = StartingObserver(this)(starting)
}
