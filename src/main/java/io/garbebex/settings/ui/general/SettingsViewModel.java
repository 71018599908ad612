/*
 * Holds the settings screen state in a MutableStateFlow and starts loadState as soon as it is
 * constructed. onIntent handles the two toggle intents. Each toggle inverts the current flag,
 * writes it to preferences, posts a message, and publishes a copy of the state that differs only
 * in that flag. Turning notifications on fetches the Firebase token for FcmTokenHandler, turning
 * them off launches detachPushToken, and any other intent type throws.
 */
package io.garbebex.settings.ui.general;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineDispatchers;

import app.flow.transform.FlowFactory;

import app.common.viewmodel.AppViewModel;
import app.common.viewmodel.EventLiveData;

import app.holders.ContentLanguageStore;
import app.holders.FeatureFlags;

import app.settings.actions.SettingsState;
import app.settings.actions.ToggleMessageTones;
import app.settings.actions.ToggleNotifications;

import app.permission.PermissionRequester;

import app.profile3.ProfileSettingsManager;

import app.featureconfig.RemoteFeatureConfig;

import app.model2.ContentHolder;

import app.logging.Logger2;

import preferences.PreferenceHolder;
import app.analytics.AnalyticsTracker;
import io.profile.data.repository.UserRepositoryImpl;

import account.AccountRepository;

import io.auth.data.credentials.CredentialsProvider;

import io.garbebex.app.domain.logout.LogoutManagerImpl;

import io.profile.data.repository.UserSessionStore;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.MutableStateFlow;

// View model of the settings screen; the notification and message tone toggles go through onIntent.
public final class SettingsViewModel extends AppViewModel {
    public final AccountRepository accountRepository;
    public final UserSessionStore profileRepository;
    public final PreferenceHolder preferences;
    public final AnalyticsTracker sessionStore;
    public final LogoutManagerImpl logoutUseCase;
    public final CredentialsProvider credentialsStore;
    public final RemoteFeatureConfig deviceInfo;
    public final ContentLanguageStore pushManager;
    public final ContentHolder mediaRepository;
    public final PermissionRequester configRepository;
    public final FeatureFlags analyticsTracker;
    public final Logger2 featureFlags;
    public final ProfileSettingsManager networkMonitor;
    /**
     * The current screen state is read through getState and replaced with a whole new copy in
     * onIntent.
     */
    public final MutableStateFlow<SettingsState> state;
    public final EventLiveData<UserMessage> messages;
    public final EventLiveData<SettingsEvents> events;

    public SettingsViewModel(AccountRepository accountRepository, UserSessionStore profileRepository, PreferenceHolder preferences, AnalyticsTracker sessionStore, UserRepositoryImpl videoRepository, LogoutManagerImpl logoutUseCase, CredentialsProvider credentialsStore, RemoteFeatureConfig deviceInfo, ContentLanguageStore pushManager, ContentHolder mediaRepository, PermissionRequester configRepository, FeatureFlags analyticsTracker, Logger2 featureFlags, ProfileSettingsManager networkMonitor, Application application) {
        super(application);
        this.accountRepository = accountRepository;
        this.profileRepository = profileRepository;
        this.preferences = preferences;
        this.sessionStore = sessionStore;
        this.logoutUseCase = logoutUseCase;
        this.credentialsStore = credentialsStore;
        this.deviceInfo = deviceInfo;
        this.pushManager = pushManager;
        this.mediaRepository = mediaRepository;
        this.configRepository = configRepository;
        this.analyticsTracker = analyticsTracker;
        this.featureFlags = featureFlags;
        this.networkMonitor = networkMonitor;
        // The seed has fifteen fields: three empty strings, then twelve false flags. Until
        // something replaces it, every toggle reads as off.
        this.state = FlowFactory.create(new SettingsState("", "", "", false, false, false, false, false, false, false, false, false, false, false, false));
        this.messages = new EventLiveData();
        this.events = new EventLiveData();
        // loadState is launched last, after every field including state has been assigned, so it
        // can use all of them.
        CoroutineBuilders.launch(androidx.lifecycle.k_2.m(this), CoroutineDispatchers.dispatcher, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> SettingsViewModelLoadStateKt.loadState(this, continuation), 2);
    }

    public final SettingsState getState() {
        return (SettingsState) this.state.getValue();
    }

    public final void onIntent(a8.f_2 intent) {
        boolean isNotificationToggle = intent instanceof ToggleNotifications;
        MutableStateFlow stateFlow = this.state;
        EventLiveData eventLiveData = getEventLiveData();
        PreferenceHolder preferences = this.preferences;
        if (isNotificationToggle) {
            // The new value inverts the state flag, not the stored preference. For example, a
            // state of false writes true to "KEY_NOTIFICATION" and takes the enabling branch.
            boolean wasEnabled = getState().getAllowNotifications();
            boolean enabled = !wasEnabled;
            preferences.store.putBoolean("KEY_NOTIFICATION", enabled);
            // This is the enabling branch. The token request is asynchronous, so FcmTokenHandler
            // may run after onIntent has returned.
            if (!wasEnabled) {
                eventLiveData.post(getString2(2132019387));
                Task task = FirebaseMessaging.getInstance().getToken();
                FcmTokenHandler handler = new FcmTokenHandler(this);
                // Only success is listened for, so a failed token fetch leads to no attach
                // attempt.
                task.addOnSuccessListener(new adapters.SuccessListenerAdapter(handler, 11));
            } else {
                eventLiveData.post(getString2(2132019386));
                // This is the disabling branch. detachPushToken is launched without waiting, so
                // the state below is updated right away.
                CoroutineBuilders.launch(androidx.lifecycle.k_2.m(this), null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> SettingsViewModelDetachPushTokenKt.detachPushToken(this, continuation), 3);
            }
            SettingsState current = getState();
            // copy takes all fifteen fields by position, and only the ninth, allowNotifications,
            // is replaced with enabled. Adding a field to SettingsState means updating both copy
            // calls.
            SettingsState newState = current.copy(current.getAppVersion(), current.getTermsTitle(), current.getAccountManagementTitle(), current.getShowAccountManagement(), current.getShowLogoutButton(), current.getShowDevTools(), current.getShowAutoScroll(), current.getAllowAutoScroll(), enabled, current.getAllowMessageTones(), current.isDataSaverEnabled(), current.getShowSelveRenSettings(), current.getShowSelveRenBackgroundSettings(), current.getAllowSelveRen(), current.getAllowBackgroundSelveRen());
            // publishes the new state
            stateFlow.setValue(newState);
            return;
        }
        // Only ToggleNotifications and ToggleMessageTones are handled. Any other a8.f_2 type
        // throws NoWhenBranchMatchedException.
        if (!(intent instanceof ToggleMessageTones)) {
            throw new NoWhenBranchMatchedException();
        }
        boolean tonesWereEnabled = getState().getAllowMessageTones();
        boolean tonesEnabled = !tonesWereEnabled;
        // Message tones only store the flag and post a message, with no push token work.
        preferences.store.putBoolean("KEY_MESSAGE_TONES", tonesEnabled);
        if (!tonesWereEnabled) {
            eventLiveData.post(getString2(2132019383));
        } else {
            eventLiveData.post(getString2(2132019382));
        }
        SettingsState current = getState();
        // Only the tenth argument, allowMessageTones, is replaced with tonesEnabled, and every
        // other field is carried over from the current state.
        SettingsState newState = current.copy(current.getAppVersion(), current.getTermsTitle(), current.getAccountManagementTitle(), current.getShowAccountManagement(), current.getShowLogoutButton(), current.getShowDevTools(), current.getShowAutoScroll(), current.getAllowAutoScroll(), current.getAllowNotifications(), tonesEnabled, current.isDataSaverEnabled(), current.getShowSelveRenSettings(), current.getShowSelveRenBackgroundSettings(), current.getAllowSelveRen(), current.getAllowBackgroundSelveRen());
        stateFlow.setValue(newState);
    }
}
