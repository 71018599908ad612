/*
 * Reads and writes one background-receive flag per CallInformation.Type in PreferenceHolder's
 * preferences, chosen by ordinal: 0 audio, 1 private call, 2 chat. Reads depend on the current
 * profile from ProfileSettingsManager: the stored flag is returned only when the profile, its
 * info, its call information and an enabled profile type state all exist. Writes do not check the
 * profile.
 */
package profile;

import app.featureconfig.RemoteFeatureConfig;

import app.profile3.ProfileSettingsManager;

import preferences.PreferenceHolder;

import io.profile.domain.entity.profile.CallInformation;
import io.profile.domain.entity.profile.ProfileTypeState;
import io.profile.domain.entity.profile.UserProfileV2;

import kotlin.NoWhenBranchMatchedException;

public final class CallBackgroundChecker implements AddToSeatViewModel {


    public final PreferenceHolder settings;

    public final ProfileSettingsManager profileRepository;

    /** Whether the call service may stay in the foreground (set by the DM service's setForegroundMode); nothing reads it yet. */
    public boolean foregroundAllowed;


    public CallBackgroundChecker(
         RemoteFeatureConfig config,
         PreferenceHolder settings,
         ProfileSettingsManager repo) {
        this.settings = settings;
        this.profileRepository = repo;

    }


    public final boolean isBackgroundEnabled(CallInformation.Type type) {

        UserProfileV2 user = this.profileRepository.getCurrentProfile();

        // Each missing link in the profile chain returns false without looking at the stored flag.
        if (user == null) return false;

        UserProfileV2.Info info = user.getInfo();
        if (info == null) return false;

        CallInformation callInformation = info.getCallInformation();
        if (callInformation == null) return false;

        ProfileTypeState profileType = callInformation.getProfileTypeState();
        // A disabled profile type also gives false, whatever the stored flags say.
        if (profileType == null || !profileType.isEnabled()) {
            return false;
        }

        // For example, ordinal 1 reads the private call key, matching the key
        // setReceiveInBackground writes for ordinal 1.
        int i = type.ordinal();

        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    // Any ordinal beyond 2 throws here, as it does in setReceiveInBackground.
                    throw new NoWhenBranchMatchedException();
                }

                // A key that was never written reads as false.
                return this.settings.getPreferences().getBoolean("KEY_RECEIVE_CHAT_BACKGROUND", false);

            } else {

                return this.settings.getPreferences().getBoolean("KEY_RECEIVE_PRIVATE_CALL_BACKGROUND", false);

            }
        } else {

            return this.settings.getPreferences().getBoolean("KEY_RECEIVE_AUDIO_BACKGROUND", false);

        }


    }

    /** Sets foregroundAllowed. */
    public final void setForegroundAllowed(boolean allowed) {
        this.foregroundAllowed = allowed;
    }

    /**
     * Stores whether calls of this type are received in the background, under the key
     * isBackgroundEnabled reads for it (0 audio, 1 private call, 2 chat); any other ordinal throws,
     * as there.
     */
    public final void setReceiveInBackground(CallInformation.Type type, boolean enabled) {
        int i = type.ordinal();
        String key;
        if (i == 0) {
            key = "KEY_RECEIVE_AUDIO_BACKGROUND";
        } else if (i == 1) {
            key = "KEY_RECEIVE_PRIVATE_CALL_BACKGROUND";
        } else if (i == 2) {
            key = "KEY_RECEIVE_CHAT_BACKGROUND";
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // This write happens even with no profile, so isBackgroundEnabled can still return false
        // after a true is stored.
        this.settings.getPreferences().putBoolean(key, enabled);
    }
}
