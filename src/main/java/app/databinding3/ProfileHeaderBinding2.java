/*
 * Abstract base that keeps final references to a root ConstraintLayout, a ProfileImageView avatar,
 * a badge image and a name text, each set once by the constructor.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileHeaderBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final ProfileImageView avatarView;

    public final AppCompatImageView badgeView;

    public final TextView nameView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters arrive as root, name, badge, layout, binding component and avatar, whereas the
     * other bindings take the component first. The body assigns fields by name, so only callers
     * need to follow this order.
     */
    public ProfileHeaderBinding2(View root, TextView nameView, AppCompatImageView badgeView,
                                 ConstraintLayout rootLayout, androidx.databinding.DataBindingComponent bindingComponent,
                                 ProfileImageView avatarView) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.nameView = nameView;
    }

}
