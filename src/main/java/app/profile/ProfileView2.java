/*
 * Contract a profile screen implements so another object can drive it: toggle loading, show the
 * header state, show a profile in either of its two shapes, expose the avatar's anchor view and
 * accept a header listener.
 */
package app.profile;

import android.view.View;

import callinfo.ProfileState;
import io.profile.domain.entity.profile.CommonUserProfile;
import io.profile.domain.entity.profile.UserProfile;
import io.profile.domain.entity.profile.UserProfileV2;

public interface ProfileView2 {
    void setLoading(boolean isLoading);
    void showHeader(ProfileState header);
    void showProfile(UserProfile profile, boolean isFromCache, boolean allowExtensionsCall);
    void showProfileV2(UserProfileV2 profileV2, CommonUserProfile.Meta meta, boolean isFreeChat, boolean isFreeVideoChat);
    View getAvatarAnchor();
    void setListener(ProfileHeaderListener listener);
}
