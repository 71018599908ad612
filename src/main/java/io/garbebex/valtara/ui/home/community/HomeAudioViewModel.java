/*
 * Audio-room home view model built on the shared room home base with the Audio media type.
 * Construction binds the live component in a coroutine kept as initJob, refreshes user stats,
 * syncs the diamond balance and sets the new-games badge from a stored flag. Socket connect and
 * disconnect each run as their own coroutine. resolveRoomHandler returns the bound service's room
 * engine, or a no-op session when there is none.
 */
package io.garbebex.valtara.ui.home.community;

import kotlinx.coroutines.Job;
import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.k_2;

import balance.DiamondBalanceProvider;
import app.common.viewmodel.EventLiveData;
import app.featureconfig.RemoteFeatureConfig;
import app.live.room.RoomEngine;
import app.valtara.events.NoOpRoomSession;
import app.session.SessionHolder;

import feedcategory.FeedCategoryRules;
import feed.provider.FeedCategoryCache;
import feedprovider.FeedCategoryProviderFactory;

import io.garbebex.diamonds.domain.DiamondBalanceProviderImpl;
import io.garbebex.valtara.component.live.RoomService;
import io.garbebex.valtara.component.live.RoomServiceBinder;
import io.garbebex.valtara.component.live.auth.RoomsAuthStateManager;
import io.garbebex.valtara.ui.home.BaseRoomHomeViewModel;
import io.valtara.domain.entity.room.RoomMediaType;
import io.profile.data.repository.UserSessionStore;
import io.profile.domain.usecase.GetUserStatsUseCase;

public final class HomeAudioViewModel extends BaseRoomHomeViewModel {
    public final RemoteFeatureConfig audioConfig;
    public final RoomServiceBinder liveComponent;
    public final RoomsAuthStateManager authComponent;
    public final FeedCategoryCache roomConfig;
    public final SessionHolder preferences;
    /**
     * Emits whether the new-games badge should show; it is set once, in the constructor, from the
     * stored preference.
     */
    public final EventLiveData<Boolean> showNewGamesBadge;
    /**
     * Job of the bindLiveComponent coroutine started in the constructor.
     */
    public final Job initJob;

    public HomeAudioViewModel(Application application, GetUserStatsUseCase getUserStatsUseCase, RemoteFeatureConfig remoteFeatureConfig, RoomServiceBinder roomServiceBinder, RoomsAuthStateManager roomsAuthStateManager, FeedCategoryCache feedCategoryCache, DiamondBalanceProvider analyticsTracker, SessionHolder sessionHolder, UserSessionStore userSessionStore, FeedCategoryProviderFactory factory, FeedCategoryRules feedCategoryRules) {
        super(getUserStatsUseCase, feedCategoryRules, factory, RoomMediaType.Audio, userSessionStore, application, remoteFeatureConfig);
        this.audioConfig = remoteFeatureConfig;
        this.liveComponent = roomServiceBinder;
        this.authComponent = roomsAuthStateManager;
        this.roomConfig = feedCategoryCache;
        this.preferences = sessionHolder;
        new EventLiveData();
        this.showNewGamesBadge = new EventLiveData();
        // Started before updateUserStats and the balance sync but not awaited, so those may run
        // while binding is still in progress.
        this.initJob = CoroutineBuilders.launch(k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> HomeAudioViewModelBindLiveComponentKt.bindLiveComponent(this, c$), 3);
        // The balance sync on the next line casts the provider to DiamondBalanceProviderImpl, so
        // any other DiamondBalanceProvider fails construction with ClassCastException.
        this.updateUserStats();
        ((DiamondBalanceProviderImpl) (Object) analyticsTracker).syncBalance();
        // A preference value of false, which is the default passed here, sets the badge value to
        // true; a stored true sets it to false.
        Boolean defaultValue = Boolean.FALSE;
        // The badge stays visible until the games tab has been opened once
        this.showNewGamesBadge.setValue(!(Boolean) sessionHolder.session.getPreference(defaultValue, "KEY_NEW_GAMES_TAB_OPENED"));
    }

    /**
     * Connects the audio rooms' socket in the view model's scope (the fragment's onViewCreated; the
     * auth callback launches the same step).
     */
    public final void connectSocket() {
        // The launched block's first argument is cast to CoroutineScope and handed to
        // connectSocket together with the continuation.
        CoroutineBuilders.launch(k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> HomeAudioViewModelConnectSocketKt.connectSocket(this, (kotlinx.coroutines.CoroutineScope) p$, c$), 3);
    }

    /**
     * Disconnects it again (the fragment's onDestroyView).
     */
    public final void disconnectSocket() {
        CoroutineBuilders.launch(k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (p$, c$) -> HomeAudioViewModelDisconnectSocketKt.disconnectSocket(this, c$), 3);
    }

    /**
     * Always yields a non-null RoomEngine: the bound service's engine if both exist, otherwise a
     * new NoOpRoomSession built on each call.
     */
    public static final RoomEngine resolveRoomHandler(HomeAudioViewModel viewModel) {
        RoomService service = viewModel.liveComponent.getService();
        RoomEngine engine;
        if (service != null) {
            engine = service.getRoomViewModel();
            if (engine != null) {
                return engine;
            }
        }
        // No bound service or engine: fall back to a no-op session
        engine = new NoOpRoomSession();
        return engine;
    }
}
