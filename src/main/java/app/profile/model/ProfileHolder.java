/*
 * Holds one AppUpdateController in a final field named profile.
 */
package app.profile.model;

public final class ProfileHolder {
    public final AppUpdateController profile;

    public ProfileHolder(AppUpdateController profile) {
        this.profile = profile;
    }
}
