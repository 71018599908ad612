package io.garbebex.astro.ui.quality

import org.koin.core.parameter.ParametersHolder
import app.di9.DispatchLambda
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.fragment.ComposeBaseFragment
import astroquality.AstroQualityActions
import callbacks.HomeToolbarListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ui.quality.state.AstroQualityState

/** The astro quality screen: the view model's metrics under the home toolbar. */
class AstroQualityFragment : ComposeBaseFragment<AstroQualityViewModel>(), AstroQualityActions {

    val viewModel: AstroQualityViewModel by viewModel(ownerProducer = { this })

    val listener: HomeToolbarListener by inject { DispatchLambda(this, 27).invoke() as ParametersHolder }

    @Composable
    override fun renderContent() {
        val state = viewModel.metrics.collectAsStateWithLifecycle()
        AstroQualityContent(
            modifier = Modifier,
            listener = listener,
            toolbarState = viewModel.uiState,
            state = state.value as AstroQualityState,
            actions = this
        )
    }

    // The view model fetches its metrics once, when it is built, and offers no refresh of its own.
    override fun onRefresh() {}
}
