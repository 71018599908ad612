/*
 * Bundles four collaborators into one holder whose public final fields are set once by the
 * constructor, with no null checks, so readers take them straight from the fields.
 */
package app.deeplink3;

import app.deeplink.DeeplinkRouter;

import app.prefs.listener.CaptchaPreferenceListener;

import home.menu.HomeMenuProvider;

import io.profile.data.repository.UserSessionStore;

public final class ProfileDependencies {

    public final CaptchaPreferenceListener session;
    public final DeeplinkRouter user;
    public final HomeMenuProvider roomConfig;
    public final UserSessionStore profileRepository;

    /**
     * The navigator argument is stored in the field named user.
     */
    public ProfileDependencies(CaptchaPreferenceListener session, DeeplinkRouter navigator, HomeMenuProvider roomConfig, UserSessionStore profileRepository) {
        this.session = session;
        this.user = navigator;
        this.roomConfig = roomConfig;
        this.profileRepository = profileRepository;
    }
}
