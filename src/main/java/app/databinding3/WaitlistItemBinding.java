/*
 * Abstract base for a waitlist row that exposes a title, subtitle, icon, avatar and action button
 * as final fields, plus a mutable WaitlistUser that subclasses bind.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.domain.entity.WaitlistUser;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class WaitlistItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public WaitlistUser user;

    public final TextView titleView;

    public final PrimaryGradientButton actionButton;

    public final ImageView icon;

    public final ProfileImageView avatar;

    public final TextView subtitleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order and puts the component fifth. Swapping titleView
     * and subtitleView still compiles, so callers must follow this signature exactly.
     */
    public WaitlistItemBinding(View root, ImageView icon, TextView titleView, TextView subtitleView,
                                  DataBindingComponent _bindingComponent, ProfileImageView avatar, PrimaryGradientButton actionButton) {
        super(0, root, _bindingComponent);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.icon = icon;
        this.avatar = avatar;
        this.subtitleView = subtitleView;
    }
}
