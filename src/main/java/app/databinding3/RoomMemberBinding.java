/*
 * Holds final view references for a member row together with a mutable node field that holds the
 * bound profile. The constructor leaves node null, so getProfile returns null until something
 * assigns it.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class RoomMemberBinding extends androidx.databinding.ViewDataBinding {
    public final PrimaryGradientButton actionButton;
    public final ConstraintLayout container;
    public static final int defaultPosition = 0;
    public RoomMemberProfile node;
    public final ProfileImageView profileImage;
    public final TextView subtitleText;

    public RoomMemberBinding(androidx.databinding.DataBindingComponent component, View root, PrimaryGradientButton button, ConstraintLayout layout, ProfileImageView image, TextView subtitle) {
        super(0, root, component);
        actionButton = button;
        container = layout;
        profileImage = image;
        subtitleText = subtitle;
    }

    /** The layout's profile variable, held in node. */
    public abstract void setProfile(RoomMemberProfile profile);

    /**
     * Returns node directly, with no copy and no null check.
     */
    public RoomMemberProfile getProfile() {
        return node;
    }
}
