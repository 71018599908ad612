/*
 * Abstract data binding that keeps direct references to four views of one layout: a gradient
 * action button, a circular avatar image, a name text and the root constraint layout. The
 * constructor stores each view in a public final field, so callers reach every view without a
 * lookup.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AvatarButtonBinding extends ViewDataBinding  {

    public static final int NO_ID = 0;

    public final PrimaryGradientButton actionButton;
    public final ConstraintLayout rootLayout;
    public final CircleImageView avatarView;
    public final MaterialTextView nameText;

    /**
     * The parameter order (button, avatar, root layout, name) differs from the field declaration
     * order. Each argument goes to the field of the same role, so callers must pass views in
     * parameter order.
     */
    public AvatarButtonBinding(DataBindingComponent bindingComponent, View root,
             PrimaryGradientButton actionButton, CircleImageView avatarView,
             ConstraintLayout rootLayout, MaterialTextView nameText) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }
}
