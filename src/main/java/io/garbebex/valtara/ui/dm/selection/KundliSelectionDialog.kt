/*
 * Shows the passed astro profiles in a bottom sheet list and lets the user confirm one. Profiles
 * from the navigation arguments go to the injected view model, and row presses go back to it. Each
 * list that its state publishes is redrawn by fillUpProfiles, which also turns the action button
 * on or off. The action button looks in the view model's stateList for the first selected profile
 * row and, if it finds one, calls navigateResult.
 */
package io.garbebex.valtara.ui.dm.selection

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ViewTypeAdapter
import app.databinding3.ListBinding
import app.delegate.DelegateListAdapter
import app.delegate.SelectableItem
import app.valtara.kundli.KundliSelectionDialogArgs
import app.valtara.kundli.SharedViewModel
import app.valtara.membersheet.BaseBottomSheet
import insets.setEdgePadding
import app.room.decoration.ItemSpacing as DividerListItem
import app.ui.spacing.SpacingDecoration
import com.bumptech.glide.d_2
import io.garbebex.valtara.R
import app.viewholders.AstroKundliDataHolder
import astrokundli.AstroKundliListener as AstroKundliDelegate
import org.koin.android.ext.android.inject
import app.quiz.results.ClickDispatcher

class KundliSelectionDialog: BaseBottomSheet<ListBinding>(
    layoutId = R.layout.dialog_astro_selection_profiles
) {
    internal val viewModel: SharedViewModel by inject()
    private val navArgs by navArgs<KundliSelectionDialogArgs>()

    override fun getTheme(): Int {
        return 2132083309
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            listContainer.setEdgePadding(5, true)

            val viewTypes = ViewTypeAdapter(5)
            val adapter = DelegateListAdapter(viewTypes)
            // Row presses go only to viewModel.onKundliPressed; the sheet keeps no selection of
            // its own and just redraws whatever state emits next.
            viewTypes.handlers[0] = AstroKundliDelegate().apply {
                callback = viewModel::onKundliPressed
            }

            recyclerView.adapter = adapter
            d_2.l(recyclerView)
            requireContext().let { context ->
                recyclerView.addItemDecoration(SpacingDecoration(DividerListItem(context, 2)))
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())

            // Seeds the view model with the navigation profiles before the observer below is
            // attached, so the first list drawn comes from these arguments.
            viewModel.setUsers(navArgs.kundli.profiles)

            viewModel.state.observe(viewLifecycleOwner, ::fillUpProfiles)

            actionButton.setOnClickListener {
                // This reads the view model's list, not the adapter's. If several rows are
                // selected the first one wins, and if none is selected the click does nothing.
                val selected = viewModel.stateList.filterIsInstance<AstroKundliDataHolder>().firstOrNull { it.isSelected }

                if (selected != null) {
                    navigateResult(selected.astro.id)
                }
            }
        }
    }

    /** Hands the selected profile to the hosting chat (app.quiz.results.ClickDispatcher kind 3 reads the same selection). */
    private fun navigateResult(@Suppress("UNUSED_PARAMETER") astroId: Any?) = ClickDispatcher(this, 3).onClick(binding.actionButton)

    private fun fillUpProfiles(items: List<SelectableItem>) {
        with(binding) {
            (recyclerView.adapter as? DelegateListAdapter)?.submitList(items)
            // The button stays enabled only while some profile row is selected; an empty list, or
            // a list with no selected profile rows, disables it.
            actionButton.isEnabled = items.any { element ->
                when(element) {
                    is AstroKundliDataHolder -> element.isSelected
                    else -> false
                }
            }
        }
    }
}
