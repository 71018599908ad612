/*
 * Holds the state of the privacy home screen: a preferences holder, an analytics tracker, and a
 * LiveData flag seeded from stored preferences. The constructor reads the flag first, then
 * launches the profile fetch in the view model scope.
 */
package io.garbebex.settings.ui.privacy.home;

import coroutines.CoroutineBuilders;

import prefs.PreferenceHolder;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.AppViewModel;

import analytics.AnalyticsTracker;

public final class PrivacyAndSafetyHomeViewModel extends AppViewModel {
    public final PreferenceHolder preferences;

    public final AnalyticsTracker repository;

    public final MutableLiveData bramevikPrivacyEnabled;

    public PrivacyAndSafetyHomeViewModel(PreferenceHolder preferences, AnalyticsTracker repository, Application rawApp) {
        super(rawApp);
        this.preferences = preferences;
        this.repository = repository;
        // The flag is read once, at construction, and defaults to false when KEY_BRAMEVIK_PRIVACY
        // has never been written.
        this.bramevikPrivacyEnabled = new MutableLiveData(preferences.store.getBoolean("KEY_BRAMEVIK_PRIVACY", false));
        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                new PrivacyAndSafetyHomeViewModel$fetchProfile$1(
                        this,
                        null
                ),
                3
        );
    }
}
