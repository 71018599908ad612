/*
 * Web-view-context view model that keeps an EnvironmentResolver, a UserSessionStore and a
 * SettingsRepository as public fields, and starts fetching the web-view context id during
 * construction.
 */
package app.di.providers;

import android.app.Application;

import auth.SettingsRepository;

import environment.EnvironmentResolver;

import app.holder.ModelHolder;

import io.garbebex.webviews.ui.context.ContextWebViewViewModel;
import io.profile.data.repository.UserSessionStore;

public final class GoLiveViewModel extends ContextWebViewViewModel {
    public final EnvironmentResolver paymentRepository;
    public final UserSessionStore profileRepository;
    public final SettingsRepository streamSettings;

    public GoLiveViewModel(EnvironmentResolver paymentRepository2, UserSessionStore profileRepository2, Application application,
                            SettingsRepository streamSettingsRepository, ModelHolder modelHolder) {
        super(application, modelHolder);
        this.paymentRepository = paymentRepository2;
        this.profileRepository = profileRepository2;
        this.streamSettings = streamSettingsRepository;
        // The fetch is started only after the base constructor and all three field assignments are
        // done, so anything it reaches through this object finds them set.
        fetchWebViewContextId();
    }

}
