/*
 * Backs a hub screen whose content depends on whether the current profile is a creator. The
 * constructor writes the creator flag into a content builder, whose state flow is exposed as
 * contentFlow, and works out which sections are visible. It then launches the earnings and tips
 * subscriptions in viewModelScope and calls reload. reload rewrites the creator flag and
 * relaunches the details load, adding the tips load only for creators, and every job ends when the
 * view model is cleared.
 */
package io.garbebex.astro.ui.hub;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.BaseViewModel;
import app.featureconfig.RemoteFeatureConfig;
import kotlinx.coroutines.flow.StateFlow;
import app.holders.ProviderHolder;
import app.state2.BadgeState;

import io.garbebex.astro.domain.HomeAstroProvider;
import io.garbebex.astro.domain.ToolsAnalytics;
import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.profile.data.repository.UserSessionStore;

public final class TelviLioViewModel extends BaseViewModel {
    public final BadgeState contentState;
    public final HomeAstroProvider hubRepository;
    public final ToolsAnalytics astroRepository;
    public final UserSessionStore profileRepository;
    public final StateFlow contentFlow;
    public final app.telvilio.TelviLioViewModel userTypeBuilder;

    public TelviLioViewModel(ProviderHolder providerHolder, Application application, HomeAstroProvider hubRepository, UserSessionStore profileRepository, ToolsAnalytics astroRepository, RemoteFeatureConfig featureConfig) {
        super(providerHolder, application);
        this.hubRepository = hubRepository;
        this.profileRepository = profileRepository;
        this.astroRepository = astroRepository;
        app.telvilio.TelviLioViewModel contentBuilder = new app.telvilio.TelviLioViewModel();
        // The flag is written before contentFlow is taken from the builder, so the exposed flow
        // already holds it.
        contentBuilder.updateStateField(new AttachUserTypeProperty(contentBuilder, app.telvilio.TelviLioViewModel.class, "isCreator", "isCreator()Z", 0), isCreator3());
        this.userTypeBuilder = contentBuilder;
        this.contentFlow = this.userTypeBuilder.getStateFlow();

        // compose content state
        boolean isTestimonialSectionVisible = featureConfig.isEnabled(GarbebexFeature.HOME_SEARCH) && !isCreator3();
        boolean isLanguageSectionVisible = !isCreator3();
        boolean isServiceSectionVisible = isCreator3();
        // contentState is computed only here; reload updates the builder's flag but not these
        // section flags.
        this.contentState = new BadgeState(isTestimonialSectionVisible, isLanguageSectionVisible, isServiceSectionVisible, false, false, 870);

        // attach providers
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> SubscribeEarningsKt.subscribeEarnings(this, c$), 3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> SubscribeTipsKt.subscribeTips(this, c$), 3);
        reload();
    }

    /** The content builder under the name the Kotlin hub helpers read (contentBuilder). */
    public final app.telvilio.TelviLioViewModel getContentBuilder() {
        return this.userTypeBuilder;
    }

    /**
     * The profile type state is read on every call rather than cached, so each caller gets its
     * current value.
     */
    public final boolean isCreator3() {
        return this.profileRepository.getProfileTypeState().isCreator();
    }

    public final void reload() {
        boolean isCreator3 = isCreator3();
        app.telvilio.TelviLioViewModel contentBuilder = this.userTypeBuilder;
        // The flag is rewritten so that a profile type change since construction reaches the
        // builder before the details load is launched.
        contentBuilder.updateStateField(new AttachUserTypeProperty(contentBuilder, app.telvilio.TelviLioViewModel.class, "isCreator", "isCreator()Z", 0), isCreator3);
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> LoadTelviLioDetailsStepKt.loadTelviLioDetailsStep(this, c$), 3);
        // The profile type is read again here rather than reusing the local, and the tips load is
        // launched only for creators.
        if (isCreator3()) {
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> LoadTipsStepKt.loadTipsStep(this, c$), 3);
        }
    }
}
