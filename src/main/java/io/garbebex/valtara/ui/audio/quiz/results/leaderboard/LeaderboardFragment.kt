/*
 * Shows the quiz leaderboard in a bottom sheet. The layout is bound to the view model, and each
 * leaderboard emission is pushed into a LeaderboardAdapter.
 */
package io.garbebex.valtara.ui.audio.quiz.results.leaderboard

import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.recyclerview.widget.LinearLayoutManager
import app.valtara.membersheet.BaseBottomSheet
import app.databinding3.LeaderboardResultsBinding
import io.garbebex.valtara.R
import io.garbebex.valtara.domain.entity.quiz.LeaderboardParticipant
import leaderboard.LeaderboardAdapter

class LeaderboardFragment : BaseBottomSheet<LeaderboardResultsBinding>(R.layout.leaderboard, false, 30) {
    private val viewModel by viewModel<QuizLeaderboardViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding as LeaderboardResultsBinding
        with(binding) {
            leaderboardViewModel = viewModel
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // currentPage is read once, when the adapter is built, so a later value is not passed
            // on to this adapter.
            val adapter = LeaderboardAdapter(viewModel.currentPage)
            recyclerView.adapter = adapter
            // Observing through viewLifecycleOwner stops updates once the sheet's view is
            // destroyed.
            viewModel.leaderboard.observe(viewLifecycleOwner) { adapter.submitList(it as List<LeaderboardParticipant>?) }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle
}
