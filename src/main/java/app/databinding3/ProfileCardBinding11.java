/*
 * Abstract binding for a profile card that keeps six views as final fields set once in the
 * constructor, plus a public mProfile variable. Nothing in this class reads mProfile or writes to
 * any view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;

public abstract class ProfileCardBinding11 extends androidx.databinding.ViewDataBinding  {

    public static final int DEFAULT_VALUE;

    // variables
    public RoomMemberProfile mProfile;
    public final EffectView avatarEffect;
    public final ConstraintLayout container;
    public final ProfileImageView profileAvatar;
    public final TextView profileLevel;
    public final TextView profileName;
    public final MaterialButton txtFollow;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProfileCardBinding11(androidx.databinding.DataBindingComponent bindingComponent, View root, EffectView avatarEffect,
                                ConstraintLayout container, ProfileImageView profileAvatar,
                                TextView profileLevel, TextView profileName, MaterialButton txtFollow) {
        super(0, root, bindingComponent);
        this.avatarEffect = avatarEffect;
        this.container = container;
        this.profileAvatar = profileAvatar;
        this.profileLevel = profileLevel;
        this.profileName = profileName;
        this.txtFollow = txtFollow;
    }
}
