/*
 * Exposes the avatar, name text and root layout of a profile row for concrete bindings. It stores
 * each view as passed in and gives ViewDataBinding 0 as its first argument.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    /**
     * NONE is a constant 0, assigned in the static block.
     */
    public static final int NONE;
    public final ProfileImageView avatarView;
    public final MaterialTextView nameText;
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    public ProfileBinding(final DataBindingComponent bindingComponent, final View view, final ProfileImageView avatarView, final MaterialTextView nameText, final ConstraintLayout rootLayout) {
        super(0, view, bindingComponent);
        this.avatarView = avatarView;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }

}
