package io.garbebex.valtara.ui.game.join.pr

import app.common.viewmodel.AppViewModel
import io.garbebex.valtara.R
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding2.BaseBindingFragment
import app.databinding3.RoomCardBinding2
import gamejoin2.DependencyProvider

open class PrivateGameJoinFragment : BaseBindingFragment<RoomCardBinding2>(
    R.layout.fragment_private_game_join
) {

    override fun createComponent(): AppViewModel = viewModel
    /**
     * The view model is built through DependencyProvider and kept across configuration changes.
     */
    private val viewModel: PrivateGameJoinViewModel by viewModels { DependencyProvider(this) }
    /**
     * This is a second DependencyProvider, separate from the view model's. It is created on the
     * first icon or avatar click.
     */
    private val buttonView by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DependencyProvider(this)
    }

    /**
     * The root and divider backgrounds must change together so their corner shapes match.
     */
    fun updateButtonBackgroundsFor(configured: Boolean) {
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
        // Observers use viewLifecycleOwner, so they detach when the view is destroyed. This keeps
        // a recreated view from getting duplicate callbacks.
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

        binding.subtitleText.setOnClickListener(PrivateGameJoinClickListener(this))
        binding.iconView.setOnClickListener { buttonView.relationalView.onClick(it) }
        binding.avatarImage.setOnClickListener { buttonView.placeholder.onClick(it) }
    }
}
