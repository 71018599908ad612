/*
 * Abstract data binding for a row that shows a title text between two profile avatars inside a
 * constraint layout. Each view is kept in a public final field.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileRowBinding extends ViewDataBinding  {

    public static final int NO_ID = 0;

    public final MaterialTextView titleText;
    public final ProfileImageView leftAvatar;
    public final ProfileImageView rightAvatar;
    public final ConstraintLayout rootLayout;

    /**
     * The two ProfileImageView arguments share a type, so order decides which is which: the first
     * becomes leftAvatar and the second becomes rightAvatar.
     */
    public ProfileRowBinding(DataBindingComponent bindingComponent, View root,
        MaterialTextView joinedLabel, ProfileImageView leftAvatarView, ProfileImageView
        rightAvatarView, ConstraintLayout container) {
        super(0, root, bindingComponent);
        this.titleText = joinedLabel;
        this.leftAvatar = leftAvatarView;
        this.rightAvatar = rightAvatarView;
        this.rootLayout = container;
    }
}
