/*
 * Runs the screen for joining a public game. The fragment observes the view model's LiveData
 * streams once its view exists. Two of those streams drive the left and right action buttons
 * through updateButton, which turns each ButtonState into a background, a label, an enabled flag
 * and a visibility. Button taps call the view model's left or right action inside the fragment's
 * lifecycle coroutine scope. Taps on the status text and the host name go to
 * PublicGameJoinClickListener with indices 0 and 1.
 */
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
import androidx.lifecycle.Observer
import app.games.GameResourceMapper
import io.garbebex.valtara.ui.game.join.pb.PublicGameJoinFragmentAttachViewModel1
import io.garbebex.valtara.ui.game.join.pb.PublicGameJoinFragmentAttachViewModel2
import io.garbebex.valtara.ui.game.join.pb.PublicGameJoinFragmentAttachViewModel3
import io.garbebex.valtara.ui.game.join.pb.PublicGameJoinFragmentAttachViewModel4
import io.garbebex.valtara.ui.game.join.pb.PublicGameJoinFragmentAttachViewModel5
import io.garbebex.valtara.ui.game.join.pb.showParticipantProfile
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Uses the fragment_public_game_join layout through PublicGameBinding. Every view access goes
 * through binding, so the UI code runs only from onViewCreated onward.
 */
open class PublicGameJoinFragment : BaseBindingFragment<PublicGameBinding>(R.layout.fragment_public_game_join) {

    /**
     * Hands the fragment's own view model to the base class as its AppViewModel. The view model is
     * created lazily on first access here.
     */
    override fun createComponent(): AppViewModel = viewModel

    /**
     * Resolves the GameResourceMapper from Koin on first access and reuses it afterwards.
     * SYNCHRONIZED makes concurrent first accesses share a single lookup.
     */
    internal val lazyHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<GameResourceMapper>()
    }

    /**
     * Koin supplies this view model, scoped to the fragment, so it outlives view recreation.
     */
    val viewModel: PublicGameJoinViewModel by viewModel()

    /**
     * Each call resets the text colour and the spinner before applying the new state. Because of
     * this, a button that leaves Progress does not keep transparent text or a visible spinner.
     */
    private fun updateButton(textView: MaterialTextView, progressView: ProgressBar, state: ButtonState) {
        // The container becomes visible on the first button update and stays visible afterwards.
        if (binding.rootContainer.visibility != View.VISIBLE) {
            binding.rootContainer.visibility = View.VISIBLE
        }
        progressView.visibility = View.INVISIBLE
        // -1 is the ARGB int for opaque white. Resetting it here undoes the transparent text that
        // the Progress branch sets.
        textView.setTextColor(-1)
        when (state) {
            ButtonState.Hidden, ButtonState.Invisible -> {
                // Invisible keeps the button's layout space, while Hidden collapses it with GONE.
                textView.visibility = if (state == ButtonState.Invisible) View.INVISIBLE else View.GONE
            }
            ButtonState.Rejoin -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_game_join)
                    setText(R.string.main_button_user_rejoin)
                    isEnabled = true
                    visibility = View.VISIBLE
                }
            }
            // Both states show the same disabled background and waitlist label, and the button
            // cannot be tapped.
            ButtonState.RejoinDisabled, ButtonState.JoinNotActive -> {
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
            ButtonState.JoinReady, ButtonState.Join -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_game_join)
                    setText(R.string.main_button_join)
                    isEnabled = true
                    visibility = View.VISIBLE
                }
            }
            ButtonState.JoinWaitList, ButtonState.Quit -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_waitlist)
                    setText(R.string.button_label_leave_waitlist)
                    isEnabled = true
                    visibility = View.VISIBLE
                }
            }
            ButtonState.Ready -> {
                with(textView) {
                    setBackgroundResource(R.drawable.button_game_join)
                    setText(R.string.main_button_ready)
                    isEnabled = true
                    visibility = View.VISIBLE
                }
            }
            // Start and StartNotActive differ only in background and enabled flag. For example,
            // StartNotActive gives a disabled background and isEnabled false.
            ButtonState.Start, ButtonState.StartNotActive -> {
                with(textView) {
                    setBackgroundResource(if (state == ButtonState.Start) R.drawable.button_game_join else R.drawable.button_game_disabled)
                    setText(R.string.main_button_start)
                    isEnabled = state == ButtonState.Start
                    visibility = View.VISIBLE
                }
            }
            // This branch sets no background or label, so the button keeps whatever the previous
            // state drew. Its text is made transparent and the spinner shows over it.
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
            // Shows the rejoin label on a disabled background, so taps do nothing.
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

        // Every observer is bound to viewLifecycleOwner. It stops receiving updates when the view
        // is destroyed, so no callback touches a binding whose view has been destroyed.
        viewModel.infoState.observe(viewLifecycleOwner, Observer(PublicGameJoinFragmentAttachViewModel1(this)))
        viewModel.errorState.observe(viewLifecycleOwner, Observer(PublicGameJoinFragmentAttachViewModel2(this)))
        viewModel.joinInProgress.observe(viewLifecycleOwner, Observer(PublicGameJoinFragmentAttachViewModel3(this)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, Observer(PublicGameJoinFragmentAttachViewModel4(this)))
        viewModel.messageState.observe(viewLifecycleOwner, Observer(PublicGameJoinFragmentAttachViewModel5(this)))
        // The primary state drives the left button and its spinner, and the secondary state drives
        // the right pair.
        viewModel.primaryButtonState.observe(viewLifecycleOwner) { state ->
            updateButton(binding.leftButton, binding.progressLeft, state)
        }
        viewModel.secondaryButtonState.observe(viewLifecycleOwner) { state ->
            updateButton(binding.rightButton, binding.progressRight, state)
        }

        binding.statusText.setOnClickListener(PublicGameJoinClickListener(this, 0))
        binding.hostName.setOnClickListener(PublicGameJoinClickListener(this, 1))
        // A tap runs the button's action for the state it shows (Join, Quit, Ready, Start).
        binding.leftButton.setOnClickListener { lifecycleScope.launch { viewModel.runLeftAction() } }
        binding.rightButton.setOnClickListener { lifecycleScope.launch { viewModel.runRightAction() } }
    }

    /**
     * Launches in lifecycleScope, so the profile work is cancelled if the fragment's lifecycle
     * ends first.
     */
    internal fun openProfile(member: GameMember) {
        lifecycleScope.launch {
            showParticipantProfile(member)
        }
    }
}
