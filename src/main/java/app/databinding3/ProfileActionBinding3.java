/*
 * Abstract binding for a row with a profile image, an action button and a name label, plus a
 * nullable ChatUserToInvite that starts null and is not set by this class.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.liveroom.event.ChatUserToInvite;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ProfileActionBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    @Nullable
    public ChatUserToInvite mChatUser;
    @NonNull
    public final ProfileImageView profileImage;
    @NonNull
    public final PrimaryGradientButton actionButton;
    @NonNull
    public final TextView nameText;

    /**
     * Parameters are stored under other names: profileImageView becomes profileImage and button
     * becomes actionButton; 0 goes to ViewDataBinding.
     */
    public ProfileActionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, ProfileImageView profileImageView, PrimaryGradientButton button, TextView nameText) {
        super(0, root, bindingComponent);
        this.profileImage = profileImageView;
        this.actionButton = button;
        this.nameText = nameText;
    }
}
