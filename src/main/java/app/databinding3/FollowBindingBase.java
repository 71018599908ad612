/*
 * Abstract binding that keeps the final views of a creator row, a profile image, a container, a
 * gradient action button and a name text, set once by the constructor, and offers an inflate
 * helper that goes through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.garbebex.valtara.ui.view.calls.creator.CreatorView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class FollowBindingBase extends ViewDataBinding {
    public static final int noId = 0;

    public final ProfileImageView profileImage;

    public final ConstraintLayout container;

    public final PrimaryGradientButton actionButton;

    /**
     * Left unset by the constructor, so it stays null until assigned from outside.
     */
    public CreatorView creatorView;

    public final MaterialTextView nameText;

    public FollowBindingBase(DataBindingComponent bindingComponent, View root, ProfileImageView profileImage2, ConstraintLayout container2, PrimaryGradientButton actionButton2, MaterialTextView nameText2) {
        super(0, root, bindingComponent);
        this.profileImage = profileImage2;
        this.container = container2;
        this.actionButton = actionButton2;
        this.nameText = nameText2;
    }

    /** Inflates layout_creator_component, the layout whose mapper case builds this binding (UserProfileBinding2). */
    public static FollowBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is taken as a FollowBindingBase, so the inflated layout must produce
        // one or the return throws ClassCastException; with attachToParent true the root is added
        // to parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.layout_creator_component, parent, attachToParent);
    }
}
