/*
 * Holds the state for the astro quality screen. The constructor seeds a metrics flow with zeroed
 * placeholder values and derives a badge state from a remote feature flag and the user's profile
 * type. It then starts fetchMetrics in the view model's coroutine scope, passing this instance so
 * the fetch can update that flow.
 */
package io.garbebex.astro.ui.quality;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.state2.BadgeState;
import coroutines.CoroutineBuilders;
import app.featureconfig.RemoteFeatureConfig;
import app.flow.transform.FlowFactory;
import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.profile.data.repository.UserSessionStore;
import kotlinx.coroutines.flow.MutableStateFlow;
import state.TicketIdle;
import profile2.DecimalTriple;
import profile2.GeoPoint;
import profile2.MetricsQuality;
import profile2.ToggleCounts;
import ui.quality.state.AstroQualityState;
import app.common.viewmodel.AppViewModel;

public final class AstroQualityViewModel extends AppViewModel {
    public final AnalyticsTracker analyticsTracker;
    public final MutableStateFlow metrics;
    public final BadgeState uiState;

    public AstroQualityViewModel(AnalyticsTracker analyticsTracker, UserSessionStore userRepository, RemoteFeatureConfig featureConfig, Application app) {
        super(app);
        this.analyticsTracker = analyticsTracker;
        // Every metric starts at zero ("0.0" and "0.00" strings, 0L counts), with an idle ticket
        // and false, so observers have a value before the first fetch completes.
        MutableStateFlow stateOf = FlowFactory.stateOf(new AstroQualityState(new MetricsQuality(new GeoPoint(0.0d, 0.0d), "0.0", new ToggleCounts(0L, 0L, 0L), new DecimalTriple("0.00", "0.00", "0.00"), new DecimalTriple("0.00", "0.00", "0.00")), TicketIdle.INSTANCE, false));
        this.metrics = stateOf;
        // The first flag is true only when HOME_SEARCH is enabled and the profile type state is
        // not active; for example, enabled and inactive gives true, true, false for the first
        // three flags.
        this.uiState = new BadgeState((!featureConfig.isEnabled(GarbebexFeature.HOME_SEARCH) || userRepository.getProfileTypeState().isActive()) ? false : true, !userRepository.getProfileTypeState().isActive(), userRepository.getProfileTypeState().isActive(), false, false, 870);
        // Launched last, after metrics and uiState are assigned, because fetchMetrics receives
        // this instance; the constructor returns without waiting for the job.
        CoroutineBuilders.launch(androidx.lifecycle.k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> AstroQualityViewModelFetchMetricsKt.fetchMetrics(this, c$), 3);
    }
}
