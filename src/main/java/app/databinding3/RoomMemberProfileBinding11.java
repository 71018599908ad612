package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;

/**
 * Views of an audience member row (item_room_member_audience) and the profile it shows; the
 * subclass binds mProfile.
 */
public abstract class RoomMemberProfileBinding11 extends androidx.databinding.ViewDataBinding {
    public final EffectView effectView;
    public final ConstraintLayout cardView;
    public final ProfileImageView avatarView;
    public final TextView nameView;
    public final TextView levelView;
    public final MaterialButton followButton;
    public RoomMemberProfile mProfile;

    public RoomMemberProfileBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, EffectView effectView, ConstraintLayout cardView, ProfileImageView avatarView, TextView nameView, TextView levelView, MaterialButton followButton) {
        super(0, root, bindingComponent);
        this.effectView = effectView;
        this.cardView = cardView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.levelView = levelView;
        this.followButton = followButton;
    }
}
