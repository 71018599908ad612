/*
 * Shows blocked users in a vertical list backed by PrileRoAdapter and keeps it in step with
 * PrivacyAndSafetyBlockViewModel. The provider's blockedUsers list is pushed into the adapter,
 * while isLoading and isEmpty switch the progress and empty-state views. A load-more scroll
 * listener stays attached only between onResume and onPause, and taps on rows go to a
 * BlockDialogHandler.
 */
package io.garbebex.settings.ui.privacy.block

import app.common.viewmodel.AppViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.FeedBindingBase
import app.ui.spacing.SpacingDecoration as ItemSpacingDecoration
import app.modules.DependencyFactory as InstanceFactory
import app.ui.binding2.BaseBindingFragment
import hv.BlockDialogHandler
import initializers.ViewModelInitializer
import insets.setEdgePadding
import io.garbebex.settings.R
import app.home.ui.ActionDispatcher as FragmentLazyProvider
import app.listeners.ClickIntervalListener
import app.markers.ObserverAdapter as ObserverWrapper
import offsets.OffsetProvider
import app.prilero.PrileRoAdapter
import purchase2.ViewModelProviderLambda
import scroll.LoadMoreScrollListener
import kotlin.LazyThreadSafetyMode

class PrivacyAndSafetyBlockFragment : BaseBindingFragment<FeedBindingBase>(
    R.layout.fragment_privacy_safety_block
) {

    /**
     * Returns the same lazily created view model used below; the cast throws if the provider
     * yields something that is not an AppViewModel.
     */
    override fun createComponent(): AppViewModel = viewModel.value as AppViewModel

    /**
     * NONE mode does no locking, so the first access must happen on the main thread, as it does in
     * these lifecycle callbacks.
     */
    val viewModel = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProviderLambda(2, this, ViewModelInitializer(this, 12))
    )

    val clickListener = ClickIntervalListener(BlockDialogHandler(this, 1), 0)

    val adapter = lazy(InstanceFactory(18))

    val scrollListener = lazy(FragmentLazyProvider(this, 29))

    /**
     * Removing the same lazy instance that onResume added means exactly one listener is attached
     * while the fragment is resumed, and it is not called after a pause.
     */
    override fun onPause() {
        super.onPause()
        val recyclerView = binding.prileRoList
        recyclerView.removeOnScrollListener(scrollListener.value as LoadMoreScrollListener)
    }

    override fun onResume() {
        super.onResume()
        val recyclerView = binding.prileRoList
        recyclerView.addOnScrollListener(scrollListener.value as LoadMoreScrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(clickListener)

        binding.privacyTitleContainer.setEdgePadding(6, true)
        binding.prileRoList.setEdgePadding(5, true)

        (adapter.value as PrileRoAdapter).toggleCallback = BlockDialogHandler(this, 0)

        // The row callback is set on the adapter before it is attached, and item spacing comes
        // from the space_val dimension truncated to whole pixels.
        binding.prileRoList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@PrivacyAndSafetyBlockFragment.adapter.value as PrileRoAdapter
            addItemDecoration(
                ItemSpacingDecoration(
                    OffsetProvider(resources.getDimensionPixelOffset(R.dimen.space_val), 11)
                )
            )
        }

        (viewModel.value as PrivacyAndSafetyBlockViewModel).provider.blockedUsers.observe(viewLifecycleOwner, ObserverWrapper({ items: Any? ->
            (adapter.value as PrileRoAdapter).submitItems(items as List<*>)
        }, 17))

        (viewModel.value as PrivacyAndSafetyBlockViewModel).isLoading.observe(viewLifecycleOwner, ObserverWrapper({ loading: Any? ->
            binding.progress.visibility = if (!(loading as Boolean)) View.INVISIBLE else View.VISIBLE
        }, 17))

        (viewModel.value as PrivacyAndSafetyBlockViewModel).isEmpty.observe(viewLifecycleOwner, ObserverWrapper({ empty: Any? ->
            binding.privacyEmpty.visibility = if (empty as Boolean) View.VISIBLE else View.GONE
            // Both empty-state views share one flag and use GONE, while the progress bar above
            // uses INVISIBLE and keeps its layout space.
            binding.privacyEmptyIcon.visibility = if (empty) View.VISIBLE else View.GONE
        }, 17))
    }
}
