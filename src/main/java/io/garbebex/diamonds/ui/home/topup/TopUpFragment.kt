/*
 * Shows the top-up list. The fragment sets up a vertical RecyclerView with a divider decoration
 * and a spacing decoration that share one dimension. It then observes the view model's info
 * LiveData and passes each list to the adapter. An empty list keeps the shimmer placeholder
 * visible, and any non-empty list hides it.
 */
package io.garbebex.diamonds.ui.home.topup

import app.common.viewmodel.AppViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding2.BaseBindingFragment
import app.databinding6.ShimmerRecyclerBaseBinding
import app.ui.decoration.HorizontalDividerDecoration
import io.garbebex.diamonds.R
import app.events.TypedListAdapter
import callbacks.FragmentCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import spacing.SpacingDecoration
import views.setEdgePadding

class TopUpFragment : BaseBindingFragment<ShimmerRecyclerBaseBinding>(R.layout.fragment_top_up) {

    override fun createComponent(): AppViewModel = viewModel

    private val viewModel by viewModel<TopUpViewModel>()
    /**
     * The adapter is built lazily on its first use in onViewCreated and belongs to the fragment
     * rather than to the view.
     */
    private val adapter by lazy { TypedListAdapter(FragmentCallback(this, 17)) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.topUpList) {
            setEdgePadding(5, true)
            adapter = this@TopUpFragment.adapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // This one pixel offset sets both the divider spacing and the padding of the spacing
            // decoration.
            val spacing = context.resources.getDimensionPixelOffset(R.dimen.top_up_list_spacing)
            addItemDecoration(HorizontalDividerDecoration(requireContext(), spacing))
            addItemDecoration(SpacingDecoration {
                padding = spacing
            })
        }
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed. A recreated view receives the latest list again at once.
        viewModel.info.observe(viewLifecycleOwner, ::populateContent)
    }

    private fun populateContent(info: List<Any>) {
        // The shimmer placeholder is shown until the first items arrive
        binding.shimmerContainer.isVisible = info.isEmpty()
        adapter.submitList(info)
    }
}
