/*
 * Shows a poll leaderboard dialog whose layout is data-bound to a PollLeaderboardViewModel created
 * through Koin with the member from the navigation arguments. onAttach resolves an optional parent
 * listener, onCreateView inflates the binding, and onViewCreated uses that binding, so the two
 * view callbacks must keep that order. The top-gifters list in the first recycler view is filled
 * by observing the view model's LiveData, and tapping the image view dismisses the dialog.
 */
package io.garbebex.valtara.ui.poll.leaderboard

import io.garbebex.valtara.R
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ViewTypeAdapter
import app.databinding3.PollLeaderboardBinding
import app.delegate.DelegateListAdapter
import app.liveroom.navargs.PollLeaderboardDialogArgs
import leaderboard.PollLeaderboardParentListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.support.utils.AppUtils

internal class PollLeaderboardDialog : DialogFragment() {
    /**
     * The delegate reads the fragment's arguments on first access, so it throws if the dialog was
     * created without arguments.
     */
    private val navArgs by navArgs<PollLeaderboardDialogArgs>()
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PollLeaderboardBinding

    /**
     * Nav args are read lazily on first ViewModel access. Koin's definition (ModuleDefinition
     * case 6) takes the member from these parameters and the poll session from its scope.
     */
    internal val viewModel: PollLeaderboardViewModel by viewModel {
        parametersOf(navArgs.myMember)
    }

    private var parentListener: PollLeaderboardParentListener? = null

    /**
     * This runs before any view exists, so the listener is resolved before onViewCreated; when no
     * resumed listener is found, the safe cast leaves the field null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The first resumed fragment of the hierarchy that listens for leaderboard actions
        this.parentListener = AppUtils.collectFragments(this, parentFragment)
            .filter { it is PollLeaderboardParentListener && it.isResumed }
            .firstOrNull() as? PollLeaderboardParentListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated without a parent because the dialog window hosts the returned
        // root.
        binding =
            PollLeaderboardBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a lifecycle owner, LiveData expressions in the layout would not observe and the
        // bound views would never refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        with(binding) {
            imageView.setOnClickListener {
                dismiss()
            }
            primaryButton.setOnClickListener {

            }
            secondaryButton.setOnClickListener {

            }
        }

        // This adapter receives its rows only from the topGifters observer below.
        val topGiftersAdapter = DelegateListAdapter(ViewTypeAdapter(6))
        val topGiftersLayoutManager = LinearLayoutManager(requireContext())
        with(binding.firstRecyclerView) {
            layoutManager = topGiftersLayoutManager
            adapter = topGiftersAdapter
        }

        // Observing with the view lifecycle removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        viewModel.topGifters.observe(viewLifecycleOwner) {
            topGiftersAdapter.submitList(it)
        }

        viewModel.optionLabels.observe(viewLifecycleOwner) {

        }
    }

    /**
     * DialogFragment applies this style when it creates the dialog.
     */
    override fun getTheme(): Int {
        return R.style.StyledEventRulesDialog
    }
}
