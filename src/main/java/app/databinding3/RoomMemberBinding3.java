/*
 * Abstract holder for a room member row: an effect view, the row's ConstraintLayout, a profile
 * image, name and subtitle texts and a MaterialButton, each set once in the constructor, plus a
 * public member field left null.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import io.garbebex.valtara.domain.entity.RoomMemberProfile;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.effects.EffectView;

public abstract class RoomMemberBinding3 extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    /**
     * nameText and subtitleText are both TextView, so swapping them in a call still compiles and
     * binds the wrong view.
     */
    public RoomMemberBinding3(DataBindingComponent bindingComponent, View root, EffectView effectView,
            ConstraintLayout rootLayout, ProfileImageView profileImage, TextView nameText, TextView subtitleText, MaterialButton actionButton) {
        // The 0 equals LOCAL_FIELD_COUNT; member is not handed to the parent.
        super(0, root, bindingComponent);
        this.effectView = effectView;
        this.rootLayout = rootLayout;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
    }

    // views
     public final EffectView effectView;
     public final ConstraintLayout rootLayout;
     public final ProfileImageView profileImage;
     public final TextView nameText;
     public final TextView subtitleText;
     public final MaterialButton actionButton;
    // variables
    public RoomMemberProfile member;

}
