package io.garbebex.valtara.ui.game.join.publicjoin

import app.common.viewmodel.AppViewModel
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.ui.binding2.BaseBindingFragment
import com.google.android.material.textview.MaterialTextView
import app.databinding3.PublicGameBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.ui.game.join.publicjoin.PublicGameJoinViewModel.ButtonState
import io.valtara.domain.entity.room.game.GameMember
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

internal open class PublicGameJoinFragment : BaseBindingFragment<PublicGameBinding>(R.layout.fragment_public_game_join) {

    override fun createComponent(): AppViewModel = viewModel

    private val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        GameJoinServiceProvider(this)
    }

    val viewModel: PublicGameJoinViewModel by viewModelByField { this }

    /**
     * Shared by the join and leave buttons. The first state shown reveals rootContainer. Each call
     * first hides the spinner and resets the text to opaque white (-1 as ARGB), so only Progress
     * shows the spinner.
     */
    private fun updateButton(textView: MaterialTextView, progressView: ProgressBar, state: ButtonState) {
        if (binding.rootContainer.visibility != View.VISIBLE) {
            binding.rootContainer.visibility = View.VISIBLE
        }
        progressView.visibility = View.INVISIBLE
        textView.setTextColor(-1)
        when (state) {
            ButtonState.Hidden -> {
                textView.visibility = View.GONE
            }
            ButtonState.Rejoin -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_game_join)
                    setText(R.string.main_button_user_rejoin)
                    isEnabled = true
                    visibility = View.VISIBLE
                }
            }
            ButtonState.RejoinDisabled -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_game_disabled)
                    setText(R.string.button_label_waitlist)
                    isEnabled = false
                    visibility = View.VISIBLE
                }
            }
            ButtonState.JoinQueue -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_waitlist)
                    setText(R.string.button_label_waitlist)
                    isEnabled = true
                    visibility = View.VISIBLE }
            }
            ButtonState.JoinReady -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_game_join)
                    setText(R.string.main_button_join)
                    isEnabled = true
                    visibility = View.VISIBLE
                }
            }
            ButtonState.JoinWaitList -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_waitlist)
                    setText(R.string.button_label_leave_waitlist)
                    isEnabled = true
                    visibility = View.VISIBLE
                }
            }
            // Keeps the previous background and label but makes the text transparent. The spinner
            // then shows in place while the button keeps its size.
            ButtonState.Progress -> {
                with(textView) {
                    isEnabled = true
                    setTextColor(Color.TRANSPARENT)
                }
                with(progressView) {
                    visibility = View.VISIBLE
                }
                textView.visibility = View.VISIBLE
            }
            // Uses the rejoin label but disabled, unlike Rejoin, so the button cannot be tapped.
            ButtonState.Started -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_game_disabled)
                    isEnabled = false
                    setText(R.string.main_button_user_rejoin)
                    visibility = View.VISIBLE
                }
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are bound to viewLifecycleOwner. They detach when the view is destroyed
        // and are not stacked when the view is recreated.
        viewModel.infoState.observe(viewLifecycleOwner, ::bindGameSession)
        viewModel.errorState.observe(viewLifecycleOwner, ::onError)
        viewModel.joinInProgress.observe(viewLifecycleOwner, ::onRoomStarting)
        // navigationEvent carries the player list, since GameEventCollector posts members to it,
        // so it feeds onPlayersChanged.
        viewModel.navigationEvent.observe(viewLifecycleOwner, ::onPlayersChanged)
        viewModel.messageState.observe(viewLifecycleOwner, ::onStatusMessage)
        viewModel.primaryButtonState.observe(viewLifecycleOwner) { state ->
            updateButton(binding.leftButton, binding.progressLeft, state)
        }
        viewModel.secondaryButtonState.observe(viewLifecycleOwner) { state ->
            updateButton(binding.rightButton, binding.progressRight, state)
        }

        binding.statusText.setOnClickListener(PublicGameJoinClickListener(this, 0))
        binding.hostName.setOnClickListener(PublicGameJoinClickListener(this, 1))
    }

    private fun openProfile(member: GameMember) {
        // Launched in the fragment's lifecycleScope so the request is cancelled if the fragment is
        // destroyed.
        lifecycleScope.launch {
            BaseBindingFragment.openProfileRequest(this@PublicGameJoinFragment, member)
        }
    }
}
