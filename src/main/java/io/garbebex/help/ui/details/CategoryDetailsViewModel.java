/*
 * Sets up the category details screen. The toolbar state is derived from the HOME_SEARCH feature
 * and the profile's restriction. The screen starts in the loading state with no items and the
 * given arguments, and the details fetch begins as soon as construction ends.
 */
package io.garbebex.help.ui.details;

import android.app.Application;

import category.CategoryDetailsArguments;
import category.CategoryDetailsState;

import app.featureconfig.RemoteFeatureConfig;

import app.flow.transform.FlowFactory;

import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.garbebex.help.data.HelpRepository;
import io.profile.data.repository.UserSessionStore;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.TicketLoading;

import app.state2.BadgeState;

import app.common.viewmodel.AppViewModel;

public final class CategoryDetailsViewModel extends AppViewModel {
    public final BadgeState state;
    public final MutableStateFlow<CategoryDetailsState> stateFlow;
    public final HelpRepository helpRepository;
    public final CategoryDetailsArguments args;

    public CategoryDetailsViewModel(Application application, RemoteFeatureConfig remoteFeatureConfig, UserSessionStore userSessionStore, HelpRepository helpRepository, CategoryDetailsArguments categoryDetailsArguments) {
        super(application);
        this.helpRepository = helpRepository;
        this.args = categoryDetailsArguments;
        // The first flag needs HOME_SEARCH enabled and an unrestricted profile; the second needs
        // only an unrestricted profile. A restricted profile makes both false, while an
        // unrestricted one without HOME_SEARCH gives false and true.
        this.state = new BadgeState(remoteFeatureConfig.isEnabled(GarbebexFeature.HOME_SEARCH) && !userSessionStore.getProfileTypeState().isRestricted(), !userSessionStore.getProfileTypeState().isRestricted(), false, true, true, 230);
        TicketLoading loading = TicketLoading.INSTANCE;
        EmptyList emptyList = EmptyList.INSTANCE;
        // The arguments go into the initial state, so the screen has them before loading finishes.
        this.stateFlow = FlowFactory.createStateFlow(new CategoryDetailsState(loading, emptyList, categoryDetailsArguments));
        // Called last, once stateFlow has been assigned.
        CategoryDetailsViewModelKt.launchFetchDetails(this);
    }
}
