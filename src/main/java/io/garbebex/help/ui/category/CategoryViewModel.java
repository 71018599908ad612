/*
 * Backs the help category screen. The constructor works out two feature flags, builds the toolbar
 * state from them, sets up an idle state flow with an empty category list and an event flow, then
 * launches the category fetch in the view model scope. Raising a ticket goes through
 * RaiseTicketAction, which reads raiseTicketJob so that a new request starts only when no earlier
 * one is still active.
 */
package io.garbebex.help.ui.category;

import app.ui.actions.ActionCallback;
import app.ui.actions.CategoryState;
import app.ui.actions.UiAction;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;

import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;

import app.featureconfig.RemoteFeatureConfig;

import app.flow.transform.FlowFactory;

import io.garbebex.help.data.HelpRepository;
import io.profile.data.repository.UserSessionStore;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import state.TicketIdle;

import app.state2.BadgeState;

import app.common.viewmodel.AppViewModel;

public final class CategoryViewModel extends AppViewModel {
    public final HelpRepository helpRepository;
    public final UserSessionStore profileRepository;
    public final BadgeState state;
    /**
     * Event stream; with DROP_OLDEST, a full buffer drops its oldest pending event instead of
     * suspending the emitter.
     */
    public final MutableSharedFlow events;
    public final MutableStateFlow stateFlow;
    /**
     * Null until the first raiseTicket call, then replaced by each new request's job.
     */
    public Job raiseTicketJob;
    public final Lazy featureHidden;

    public CategoryViewModel(Application application, RemoteFeatureConfig remoteFeatureConfig, UserSessionStore userSessionStore, HelpRepository helpRepository) {
        super(application);
        this.profileRepository = userSessionStore;
        this.helpRepository = helpRepository;
        this.featureHidden = kotlin.a_2.a(new ActionCallback(this, 1));
        Lazy featureEnabled = kotlin.a_2.a(new UiAction(1, remoteFeatureConfig, this));
        // Reading getValue here computes both lazies during construction, so neither one is
        // deferred past this point.
        boolean featureVisible = !((Boolean) this.featureHidden.getValue()).booleanValue();
        boolean booleanValue = ((Boolean) featureEnabled.getValue()).booleanValue();
        // The first flag is the enabled value; the second is true only when featureHidden is
        // false.
        this.state = new BadgeState(booleanValue, featureVisible, false, true, true, 230);
        // The screen starts idle with no categories until fetchCategories updates it.
        this.stateFlow = FlowFactory.createStateFlow(new CategoryState(TicketIdle.INSTANCE, EmptyList.INSTANCE));
        this.events = FlowFactory.createSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
        // Launched last, after both flows exist, so the fetch can write into them.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> CategoryViewModelFetchCategoriesKt.fetchCategories(this, c$), 3);
    }

    /** The screen's state: the categories and their load payload. */
    public final kotlinx.coroutines.flow.StateFlow<CategoryState> getUiState() {
        return this.stateFlow;
    }

    /** The toolbar's flags, built once in the constructor. */
    public final BadgeState getToolbarState() {
        return this.state;
    }

    /** The contact-support click: RaiseTicketAction starts the request unless one is running. */
    public final void onSupportClick() {
        new RaiseTicketAction(this).invoke();
    }

    /** Starts the raise-ticket request and keeps its job (RaiseTicketAction's click). */
    public final void raiseTicket() {
        // Called with no guard of its own, so calling it directly can overlap a running request.
        this.raiseTicketJob = CategoryViewModelFetchCategoriesKt.raiseTicket(this);
    }
}
