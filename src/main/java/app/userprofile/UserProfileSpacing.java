/*
 * A SpacingState that always passes 24 to its parent and also carries one UserProfileData value.
 */
package app.userprofile;

import app.userprofile.SpacingState;

public final class UserProfileSpacing extends SpacingState {
    public final UserProfileData value;

    public UserProfileSpacing(UserProfileData userProfileData) {
        super(24);
        this.value = userProfileData;
    }
}
