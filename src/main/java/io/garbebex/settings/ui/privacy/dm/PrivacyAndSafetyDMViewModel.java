/*
 * Loads and holds the direct-message restrictions for a privacy screen. Construction launches
 * fetchProfile in the view model scope. restrictions starts with a default SettingsDmRestrictions,
 * so readers see a value before the fetch ends.
 */
package io.garbebex.settings.ui.privacy.dm;

import coroutines.CoroutineBuilders;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.common.viewmodel.AppViewModel;

import io.profile.domain.entity.profile.UserProfileV2;

import app.analytics.AnalyticsTracker;

public final class PrivacyAndSafetyDMViewModel extends AppViewModel {
    public final AnalyticsTracker repository;

    public PrivacyAndSafetyDMViewModel(Application rawApp, AnalyticsTracker repository) {
        super(rawApp);
        this.repository = repository;
        // The fetch runs as a coroutine tied to this view model's scope, so clearing the view
        // model cancels it.
        CoroutineBuilders.launch(
                ViewModelKt.getViewModelScope(this),
                null,
                null,
                (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (s$, c$) -> {
                        PrivacyAndSafetyDMViewModelFetchProfileKt.fetchProfile(this);
                        return kotlin.Unit.INSTANCE;
                },
                3
        );
    }
    /**
     * Java runs field initializers right after super, so this field is set before the launch
     * above, even though it is written below the constructor.
     */
    public final MutableLiveData<UserProfileV2.SettingsDmRestrictions> restrictions = new MutableLiveData<UserProfileV2.SettingsDmRestrictions>(new UserProfileV2.SettingsDmRestrictions());

    /**
     * Never returns null: if the LiveData holds null, a fresh default is returned, but that
     * default is not stored back into restrictions.
     */
    public final UserProfileV2.SettingsDmRestrictions getRestrictions() {
        UserProfileV2.SettingsDmRestrictions value = (UserProfileV2.SettingsDmRestrictions) restrictions.getValue();
        if(value == null) {
            value = new UserProfileV2.SettingsDmRestrictions();
        }
        return value;
    }
}
