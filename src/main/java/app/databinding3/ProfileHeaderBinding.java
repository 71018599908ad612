/*
 * Holds the views of a profile header: an avatar, a badge icon and five text views in a constraint
 * layout. It has no bound variables or setters; the constructor stores each view once.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final MaterialTextView nameView;
    public final ProfileImageView avatarView;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView usernameView;
    public final MaterialTextView followersView;
    public final MaterialTextView followingView;
    public final MaterialTextView bioView;
    public final AppCompatImageView badgeIcon;

    /**
     * Arguments follow the field declaration order. usernameView, followersView, followingView and
     * bioView are four MaterialTextViews in a row, so a swapped pair compiles silently.
     */
    public ProfileHeaderBinding(final DataBindingComponent _bindingComponent, final View _root,
            final MaterialTextView nameView, final ProfileImageView avatarView,
            final ConstraintLayout rootLayout, final MaterialTextView usernameView,
            final MaterialTextView followersView, final MaterialTextView followingView,
            final MaterialTextView bioView, final AppCompatImageView badgeIcon) {
        super(0, _root, _bindingComponent);
        // nameView is also a MaterialTextView, but avatarView and rootLayout sit between it and
        // the others.
        this.nameView = nameView;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.usernameView = usernameView;
        this.followersView = followersView;
        this.followingView = followingView;
        this.bioView = bioView;
        this.badgeIcon = badgeIcon;
    }
}
