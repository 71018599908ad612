/*
 * Shows quiz results as a full-screen dialog. The view model is built from the navigation
 * argument's results and supplies the top three, the leaderboard and the reward metadata for the
 * winners view. A LiveData of the other participants feeds the recycler list. onCreateView must
 * run before the other callbacks, because they all read the lateinit binding. Tapping the action
 * button or the image closes the dialog.
 */
package io.garbebex.valtara.ui.audio.quiz.results.complete

import app.adapter.ViewTypeAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.core.view.WindowCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.QuizResultsBinding
import androidx.databinding.DataBindingUtil
import app.debounce.DebouncedClickListener
import app.delegate.DelegateListAdapter
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import app.profile.gender.LeaderboardParticipantItem
import app.quiz.results.QuizResultsFragmentArgs
import app.quiz.results.QuizResultsViewModel

class QuizResultsFragment : DialogFragment() {
    /**
     * The parameters lambda reads navArgs, which is also resolved lazily, so the results argument
     * is needed only when viewModel is first used.
     */
    internal val viewModel by viewModel<QuizResultsViewModel> { parametersOf(navArgs.results) }
    internal val navArgs by navArgs<QuizResultsFragmentArgs>()
    private lateinit var binding: QuizResultsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_result, container, false)
        return binding.root
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        // isInvisible hides the content in picture-in-picture mode but keeps its layout space.
        binding.root.isInvisible = isInPictureInPictureMode
    }

    override fun onStart() {
        super.onStart()
        // The window is styled only when the dialog has one: edge-to-edge, with transparent system
        // bars, full size and a gradient background.
        dialog?.window?.let { window ->
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
            window.navigationBarColor = Color.TRANSPARENT
            window.setLayout(MATCH_PARENT, MATCH_PARENT)
            window.setBackgroundDrawableResource(R.drawable.shape_bg_gradient_full_screen)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This lets binding expressions observe LiveData tied to the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        with(viewModel) {
            // Delivery waits until the view lifecycle is started, which comes after the adapter
            // below is attached.
            leaderboardItems.observe(viewLifecycleOwner) { onOtherWinners(it) }
        }
        binding.winnersView.apply {
            val top = with(viewModel){ top3 }
            with(viewModel) {
                // The completed message is shown only when the current user is among the results.
                val isParticipant = leaderboard.any { it.userId == repository.getUserId() }
                // This sums the rewards of all leaderboard entries, so rewards of 50, 30 and 20
                // give 100.
                val totalReward = leaderboard.sumOf { it.reward }
                // The winners count comes from the quiz's reward entries, not from the leaderboard
                // size.
                val winnersCount = quizCompleteData.quizDetails.meta.rewards.size
                setWinners(top, totalReward, winnersCount, isParticipant)
            }
        }
        with(viewModel) {
            // The list is shown only when the view model reports other participants.
            binding.recyclerView.isVisible = hasOtherParticipants
        }
        val adapter = ViewTypeAdapter(4)
        val delegateAdapter = DelegateListAdapter(adapter)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = delegateAdapter
        }
        binding.actionButton.setOnClickListener(
            DebouncedClickListener({ dismiss() }, 0)
        )
        binding.imageView.setOnClickListener { dismiss() }
    }

    /**
     * The safe cast means nothing is submitted if the recycler holds no DelegateListAdapter.
     */
    private fun onOtherWinners(winners: List<LeaderboardParticipantItem>) {
        (binding.recyclerView.adapter as? DelegateListAdapter)?.submitList(winners)
    }

    override fun getTheme() = R.style.FullScreenDialog
}
