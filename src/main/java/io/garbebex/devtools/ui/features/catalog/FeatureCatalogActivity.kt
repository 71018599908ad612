/*
 * Shows the remote feature list with a search field and opens a details screen for each item.
 * Search text is debounced and passed to the filter of the view model's provider. The provider's
 * UI state flow is collected into a screen event collector. When the details screen returns
 * RESULT_OK, its "value" extra becomes the new filter query.
 */
package io.garbebex.devtools.ui.features.catalog

import app.base3.BaseDataBindingActivity
import adapters.FeatureCatalogAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import contract.ResultContract
import app.featureconfig.ui.SearchBinding
import feature.gate.DeviceProviderViewModel
import featurelist.FilterClickListener
import io.garbebex.devtools.ui.features.details.FeatureDetailsActivity
import io.garbebex.devtools.R
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.compose.UiComponents
import app.poll.callbacks.PollOptionTextWatcher

class FeatureCatalogActivity : BaseDataBindingActivity<SearchBinding>(
    layoutId = R.layout.activity_feature_catalog
) {

    override val eventSource: DeviceProviderViewModel by viewModel()

    private val searchWatcher = PollOptionTextWatcher()

    /**
     * The watcher is attached only between onResume and onPause, so text typed while the screen is
     * paused does not reach it.
     */
    override fun onPause() {
        super.onPause()
        binding.searchField.removeTextChangedListener(searchWatcher)
    }

    override fun onResume() {
        super.onResume()
        binding.searchField.addTextChangedListener(searchWatcher)
    }

    private val resultLauncher =
        registerForActivityResult(ResultContract<Intent, androidx.activity.result.ActivityResult>(6)) {
            if (it.resultCode == RESULT_OK) {
                // A missing extra becomes an empty query string.
                val value = it.data?.getStringExtra("value")
                eventSource.provider.filter(value.orEmpty())
            }
        }

    /**
     * Lazy, so the adapter and its click handler are built after the activity exists. A click
     * opens the edit screen (FeatureDetailsActivity) with the feature's key under "ARG_REMOTE_FEATURE", which it reads.
     */
    internal val adapter = lazy { FeatureCatalogAdapter(clickListener = {
        resultLauncher.launch(Intent(this, FeatureDetailsActivity::class.java).putExtras(bundleOf("ARG_REMOTE_FEATURE" to it)))
    }) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding.lifecycleOwner = this
        binding.viewModel = eventSource
        binding.clickListener = FilterClickListener(this)

        // Reading value here builds the lazy adapter and its click handler.
        binding.resultsList.adapter = this.adapter.value

        lifecycleScope.launch {
            eventSource.provider._uiState.state.collect(ui.flow.collectors.ScreenEventCollector(this@FeatureCatalogActivity, 2))
        }

        lifecycleScope.launchWhenStarted {
            @Suppress("UNCHECKED_CAST")
            (searchWatcher.stateFlow as kotlinx.coroutines.flow.Flow<String>).debounce(500).collect {
                eventSource.provider.filter(it)
            }
        }

        // The watcher's target does nothing with the edited text.
        searchWatcher.target = { _: android.text.Editable? -> }

        UiComponents.applyInsetsPadding(binding.root, 6, true)
        UiComponents.applyInsetsPadding(binding.resultsList, 5, true)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
