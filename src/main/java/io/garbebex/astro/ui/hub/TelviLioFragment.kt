/*
 * Compose screen whose view model is scoped to this fragment and built with the fragment as a
 * parameter. Rendering passes the view model's content state and the latest content flow value to
 * toolbarContent, along with the injected toolbar listener and bottom padding. Analytics, the
 * toolbar listener and the activity navigator come from Koin, and an entry event is logged once
 * the view exists.
 */
package io.garbebex.astro.ui.hub

import org.koin.core.parameter.ParametersHolder
import app.telvilio.TelviLioLambda
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.fragment.ComposeBaseFragment
import tracking.trackEntry as logEvent
import io.garbebex.home.ui.root.GarbebexHomeActivity
import navigation.BottomNavigationHost
import app.base3.GarbebexActivityNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import callbacks.HomeToolbarListener
import app.deeplink3.DeeplinkNavigator as AnalyticsTracker

class TelviLioFragment : ComposeBaseFragment<TelviLioViewModel>() {
    /**
     * ownerProducer returns this fragment, so the view model lives with the fragment rather than
     * the activity.
     */
    val viewModel: TelviLioViewModel by viewModel(
        ownerProducer = { this },
        parameters = { parametersOf(this) }
    )
    val analytics: AnalyticsTracker by inject()
    /**
     * Injection parameters come from TelviLioLambda given this fragment and 1.
     */
    val navigator: HomeToolbarListener by inject { TelviLioLambda(this, 1).invoke() as ParametersHolder }
    val toolIntentFactory: GarbebexActivityNavigator by inject()

    @Composable
    override fun renderContent() {
        // Collection runs only while the lifecycle is at least STARTED; each new value recomposes.
        val state =
            viewModel.contentFlow.collectAsStateWithLifecycle()

        toolbarContent(
            modifier = Modifier
                .padding(
                    // leaves room for the host's bottom navigation bar
                    bottom = with(LocalDensity.current) {
                        // requireActivity throws when detached; the cast throws unless a
                        // BottomNavigationHost is also a GarbebexHomeActivity. Other activities
                        // get zero padding.
                        if (requireActivity() is BottomNavigationHost) {
                            (requireActivity() as GarbebexHomeActivity).getBottomNavigationHeight().toDp()
                        } else 0.dp
                    }
                ),
            listener = navigator,
            state = viewModel.contentState,
            action = state.value,
            fragment = this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view logs again.
        analytics.logEvent("feed_astro_hub_entry_options", "hub")
    }
}
