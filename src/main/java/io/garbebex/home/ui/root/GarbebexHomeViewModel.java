/*
 * Root view model of the home screen. Its constructor stores the injected collaborators, seeds the
 * tab-label flag from the remote feature config and opens a ConnectionClient on the application's
 * base context. It then starts three coroutines, and each of them is given this view model. All of
 * this work begins during construction, so creating the view model is enough to trigger the
 * connection attempt and the three launches. This class has no separate start call.
 */
package io.garbebex.home.ui.root;

import coroutines.CoroutineBuilders;

import app.common.viewmodel.AppViewModel;
import app.common.viewmodel.EventLiveData;

import app.pipeline.DispatchHandler;

import app.home.ui.ActionDispatcher;
import app.home.ui.HomeNavigator;

import app.di8.LazyDependencyProvider;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.k_2;

import app.featureconfig.RemoteFeatureConfig;

import io.garbebex.featureconfig.entity.GarbebexFeature;
import io.profile.data.repository.UserSessionStore;

import kotlin.LazyThreadSafetyMode;

import app.profile.model.LauncherIconSwitcher;

import menus.MenuHolder;
import menus.MenuView;

import home.menu.MenuScreenState;

import app.util2.SdkLogger;

import client.ConnectionClient;

import environment.EnvironmentResolver;

import feed.provider.FeedCategoryCache;

import io.garbebex.home.domain.usecase.GetDeviceLocationUseCase;

import io.garbebex.valtara.component.controllers.RoomServiceControllers;

import io.garbebex.valtara.domain.ResumeRoomUseCase;

import app.profile3.ProfileSettingsManager;

import analytics.AnalyticsTracker;

import koin.KoinComponent;

import koincore.Koin;

import koinglobal.KoinHolder;

public final class GarbebexHomeViewModel extends AppViewModel implements KoinComponent {

    public final RemoteFeatureConfig remoteFeatureConfig;
    public final UserSessionStore userSessionStore;
    public final LauncherIconSwitcher launcherIconSwitcher;
    public final MenuHolder menuHolder;
    public final GetDeviceLocationUseCase getDeviceLocationUseCase;
    public final MenuScreenState menuScreenState;
    public final RoomServiceControllers roomServiceControllers;
    public final AnalyticsTracker analyticsTracker;
    public final ResumeRoomUseCase resumeRoomUseCase;
    public final ProfileSettingsManager profileSettingsManager;
    public final FeedCategoryCache feedCategoryCache;
    public final HomeNavigator homeNavigator;

    public final Object lazyDependency;
    /**
     * Holds a Boolean. Its first value is the HOME_TAB_LABELS_ENABLED flag as read at
     * construction, and this class does not update it if the flag changes later.
     */
    public final MutableLiveData tabLabelsEnabled;
    public final EventLiveData events;

    @Override
    public final Koin getKoin() {
        // Koin lookups made through KoinComponent resolve against whatever container
        // KoinHolder.get returns, not one owned by this view model.
        return KoinHolder.get();
    }

    public GarbebexHomeViewModel(EnvironmentResolver resolver, RemoteFeatureConfig remoteFeatureConfig, UserSessionStore userSessionStore, LauncherIconSwitcher launcherIconSwitcher, MenuHolder menuHolder, MenuView menuView, GetDeviceLocationUseCase getDeviceLocationUseCase, MenuScreenState menuScreenState, RoomServiceControllers roomServiceControllers, AnalyticsTracker analyticsTracker, ResumeRoomUseCase resumeRoomUseCase, ProfileSettingsManager profileSettingsManager, FeedCategoryCache feedCategoryCache, HomeNavigator homeNavigator, Application application) {
        super(application);
        this.remoteFeatureConfig = remoteFeatureConfig;
        this.userSessionStore = userSessionStore;
        this.launcherIconSwitcher = launcherIconSwitcher;
        this.menuHolder = menuHolder;
        this.getDeviceLocationUseCase = getDeviceLocationUseCase;
        this.menuScreenState = menuScreenState;
        this.roomServiceControllers = roomServiceControllers;
        this.analyticsTracker = analyticsTracker;
        this.resumeRoomUseCase = resumeRoomUseCase;
        this.profileSettingsManager = profileSettingsManager;
        this.feedCategoryCache = feedCategoryCache;
        this.homeNavigator = homeNavigator;

        // Created in SYNCHRONIZED mode; the provider receives this view model and an
        // ActionDispatcher that is also bound to it.
        this.lazyDependency = kotlin.a_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new LazyDependencyProvider(this, new ActionDispatcher(this, 0), 24));
        this.tabLabelsEnabled = new MutableLiveData(Boolean.valueOf(remoteFeatureConfig.isEnabled(GarbebexFeature.HOME_TAB_LABELS_ENABLED)));
        this.events = new EventLiveData();
        // The ConnectionClient below needs this context, and the null check guards it.
        Context baseContext = getApp().getBaseContext();

        DispatchHandler dispatchHandler = new DispatchHandler(20);
        // A null base context aborts construction with IllegalArgumentException before any client
        // is built, and the DispatchHandler made just above is dropped.
        if (baseContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client is kept only in a local variable: no field refers to it, so once the
        // constructor returns the view model holds no reference to the connection.
        ConnectionClient connectionClient = new ConnectionClient(baseContext, dispatchHandler);

        // Only start the client when it is not ready yet.
        if (!connectionClient.isReady()) {
            connectionClient.startConnection(new SdkLogger());
        }

        // These launches come last, after every field is assigned, because each coroutine body is
        // given this view model. None of the three waits for another.
        CoroutineBuilders.launch(k_2.m(this), null, null, new GarbebexHomeViewModel$fetchDeviceLocation$1(this, null), 3);
        CoroutineBuilders.launch(k_2.m(this), null, null, new GarbebexHomeViewModel$getProfileRoleInfo$1(this, null), 3);
        CoroutineBuilders.launch(k_2.m(this), null, null, new GarbebexHomeViewModel$subscribeForProfileTypeState$1(this, null), 3);
    }
}
