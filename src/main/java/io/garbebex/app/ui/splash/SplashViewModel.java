/*
 * Does all of the splash-screen start-up work in its constructor. It clears a viewed flag and a
 * video-view counter, makes each feed category provider reload, applies the launcher icon from a
 * stored setting, and finally starts navigation. Because navigation is called last, the preference
 * reset, category reload and icon update have all been requested before any routing takes place.
 */
package io.garbebex.app.ui.splash;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.AppViewModel;
import app.common.viewmodel.EventLiveData;
import app.locale2.LanguageSelector;
import app.prefs.listener.CaptchaPreferenceListener;
import app.profile.model.LauncherIconSwitcher;

import feed.FeedProviderHolder;

import io.valtara.domain.provider.feed.category.impl.FeedLiveCategoryProviderImpl;
import io.profile.data.repository.UserSessionStore;

import java.util.ArrayList;

import feedcategory.FeedCategoryProvider;

public final class SplashViewModel extends AppViewModel {
    public final Application application2;
    public final EventLiveData<Boolean> events;
    public final LauncherIconSwitcher appIconManager;
    public final UserSessionStore configRepository;
    public final LanguageSelector languagePreference;

    public SplashViewModel(Application application, CaptchaPreferenceListener userPreferences, LauncherIconSwitcher appIconManager, UserSessionStore configRepository, LanguageSelector analytics, FeedProviderHolder feedCategoryProvider) {
        super(application);
        this.application2 = application;
        this.appIconManager = appIconManager;
        this.configRepository = configRepository;
        this.languagePreference = analytics;
        this.events = new EventLiveData<>();

        // reset viewed flags
        userPreferences.put(false, "key_gari_viewed");
        // The count is reset together with the flag, so each pass through the splash starts
        // counting again from zero.
        userPreferences.put(0, "key_video_viewed_count");

        // reload feed categories
        for (FeedCategoryProvider feedCategoryProvider2 : (ArrayList<FeedCategoryProvider>) feedCategoryProvider.providers) {
            // Each provider in the holder is cast to FeedLiveCategoryProviderImpl, so a provider
            // of any other type would throw ClassCastException here; each one receives
            // reloadCategories(true).
            FeedLiveCategoryProviderImpl feedLiveCategoryProviderImpl = (FeedLiveCategoryProviderImpl) feedCategoryProvider2;
            feedLiveCategoryProviderImpl.reloadCategories(true);
        }
        // The isDynamicAppIcon entry is read as a Number and narrowed to int before it picks the
        // launcher icon.
        appIconManager.setLauncherIcon(((Number) configRepository.getPrefs().get(0, "isDynamicAppIcon")).intValue());
        SplashRoutingNavigationKt.navigate(this);
    }
}
