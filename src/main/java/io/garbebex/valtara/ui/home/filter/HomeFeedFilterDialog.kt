/*
 * Shows a bottom sheet with two lists: the top one lists feed filters and the second lists the
 * options of the filter that is currently selected. Both lists are filled by observing the view
 * model's LiveData, and every tap goes back through the view model. A tap on a filter row changes
 * selectedFilter and republishes both lists. A tap on an option edits that filter's entry in
 * selectedOptions by the All and Single rules below, then republishes the options. The title text
 * empties the current filter's selection.
 */
package io.garbebex.valtara.ui.home.filter

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.ViewTypeAdapter
import app.data.source.DataSourceHolder
import app.data.source.FeedFilterItem
import callback.ValueCallback2
import io.valtara.domain.entity.feed.FeedFilter
import io.valtara.domain.entity.feed.FeedFilterOption
import kB.k_2
import app.databinding3.RoomListBinding3
import app.delegate.DelegateListAdapter
import app.home.filter.HomeFeedFilterDialogArgs
import app.home.filter.HomeFilterClickListener
import insets.setEdgePadding
import app.valtara.feed.FeedFilterOptionItem
import app.valtara.feed.ViewStateHolder
import app.valtara.membersheet.BaseBottomSheet
import io.garbebex.valtara.R
import io.valtara.domain.entity.feed.FeedFilterOptionType
import io.valtara.domain.entity.feed.FeedFilterType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class HomeFeedFilterDialog : BaseBottomSheet<RoomListBinding3>(R.layout.room_list_3, false) {
    internal val navArgs by navArgs<HomeFeedFilterDialogArgs>()
    /**
     * Both delegates are lazy, so navArgs is only read when the view model is first used, and its
     * three values are passed to Koin as constructor parameters.
     */
    internal val viewModel by viewModel<HomeFeedFilterViewModel> { parametersOf(navArgs.mediaType, navArgs.category, navArgs.subCategory) }

    override fun getTheme(): Int {
        return R.style.AppBottomSheetDialogTheme
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The local binding hides the base property; the cast throws if the base class holds
        // another binding type.
        val binding = (binding as RoomListBinding3)
        binding.root.setEdgePadding(5, true)
        binding.recyclerView.adapter = DelegateListAdapter(ViewTypeAdapter(8)).apply {
            registerItem(DataSourceHolder().apply {
                // A new options adapter is installed before the new filter's options are
                // submitted, so they are not diffed against the previous filter's list.
                // ViewTypeAdapter kind 8 hands a tapped row's FeedFilter to this holder's source (ClickActionListener 12).
                source = object : ValueCallback2 { override fun invoke(p1: Any?): Any? {
                    // The cast throws if the adapter ever passes anything other than a FeedFilter.
                    val filter = p1 as FeedFilter
                    initFilterOptionsAdapter()
                    viewModel.selectedFilter = filter
                    viewModel.updateFilters()
                    // This rebuilds the option rows from selectedOptions under the new filter's
                    // name, so options picked earlier for that filter show as selected again.
                    viewModel.updateFilterOptions()
                    return Unit
                } }
            }, 0)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The options adapter must exist before the observers below run, because the as? casts
        // there would drop a submitted list without error if no adapter were installed.
        initFilterOptionsAdapter()

        // The binding needs a lifecycle owner so that any LiveData bound in the layout is observed
        // only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner


        viewModel.filters.observe(viewLifecycleOwner) { list ->
            (binding.recyclerView.adapter as? DelegateListAdapter)?.submitList(list)
        }
        // The list goes to whichever options adapter is installed at that moment, which is the one
        // made by the latest initFilterOptionsAdapter call.
        viewModel.filterOptions.observe(viewLifecycleOwner) { list ->
            (binding.secondRecyclerView.adapter as? DelegateListAdapter)?.submitList(list)
        }

        // Applies the chosen options to the feed's filter state, then closes.
        binding.joinButton.setOnClickListener(HomeFilterClickListener(this, 0))

        // Clears the selected options of the current filter
        binding.titleText.setOnClickListener {
            // Nothing happens before the first filter has loaded, because selectedFilter is still
            // null then.
            viewModel.selectedFilter?.let { feedFilter ->
                viewModel.selectedOptions.set(feedFilter.name, mutableListOf())
                viewModel.updateFilterOptions()
            }
        }
    }

    private fun initFilterOptionsAdapter() {
        val binding = (binding as RoomListBinding3)
        // This runs on every filter change and replaces the whole adapter and its click handler.
        binding.secondRecyclerView.adapter = DelegateListAdapter(ViewTypeAdapter(10)).apply {
            registerItem(ViewStateHolder().apply {
                // ViewTypeAdapter kind 10 hands a tapped row's FeedFilterOption to this holder's state (ClickActionListener 15).
                state = object : k_2 { override fun invoke(p1: Any?): Any? {
                    val option = p1 as FeedFilterOption
                    viewModel.selectedFilter?.let { selectedFilter ->
                        val selectedItems =
                            viewModel.selectedOptions.get(selectedFilter.name)?.toMutableList()
                                ?: mutableListOf()
                        // The list is copied and the copy is put back into the map before it is
                        // edited, so the edits below reach the map through that same reference.
                        viewModel.selectedOptions.put(selectedFilter.name, selectedItems)

                        when (option.optionType) {
                            FeedFilterOptionType.All -> {
                                // Clicking a selected 'All' clears the filter. Otherwise the
                                // selection is replaced by every option of the filter, 'All'
                                // included.
                                if (selectedItems.contains(option)) selectedItems.clear()
                                else {
                                    //Select all options
                                    selectedItems.clear()
                                    // Example: for options [All, A, B] with nothing selected,
                                    // tapping All gives [All, A, B].
                                    selectedItems.addAll(selectedFilter.options)
                                }
                            }
                            FeedFilterOptionType.Single -> {
                                // Example: with [All, A, B] selected, tapping A removes A and then
                                // All, leaving [B], since not every option is selected any more.
                                if (selectedItems.contains(option)) {
                                    //Deselect the Single option
                                    selectedItems.remove(option)
                                    //Deselect 'All' option if it is present
                                    val allOption = selectedItems.firstOrNull{it.optionType == FeedFilterOptionType.All}
                                    if (allOption != null) {
                                        selectedItems.remove(allOption)
                                    }
                                } else {
                                    //Clear previous selection if the filter allows a single option
                                    if (selectedFilter.type == FeedFilterType.Single) {
                                        // For a filter of type Single the new option replaces any
                                        // earlier choice.
                                        selectedItems.clear()
                                    }
                                    //Select the single option item
                                    selectedItems.add(option)

                                    // Example: options [All, A, B] with [A] selected; tapping B
                                    // gives [A, B], which contains every Single option, so All is
                                    // added to give [A, B, All].
                                    val allSelected = selectedItems.containsAll(selectedFilter.options.filter { it.optionType == FeedFilterOptionType.Single })
                                    if (allSelected) {
                                        val allOption = selectedFilter.options.firstOrNull{it.optionType == FeedFilterOptionType.All}
                                        if (allOption != null) {
                                            selectedItems.add(allOption)
                                        }
                                    }
                                }
                            }
                        }
                        // Only the option rows are republished; the filter list does not change
                        // here.
                        viewModel.updateFilterOptions()
                    }
                    return Unit
                } }
            }, 0)
        }
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)

    }
}
