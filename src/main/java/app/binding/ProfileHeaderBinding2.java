/*
 * Abstract binding for a profile header. It stores ten view references, set once by the
 * constructor: avatar, container, name, badge, three counters, verified icon, bio and location. It
 * declares no variables or setters, so subclasses carry only refresh-flag handling.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.image.WidgetImageView;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding
{
    public final WidgetImageView avatarImage;
    public final AppCompatTextView nameText;
    public final AppCompatImageView badgeImage;
    public final AppCompatTextView followersText;
    public final AppCompatTextView likesText;
    public final AppCompatTextView followingText;
    public final AppCompatTextView locationText;
    public final AppCompatImageView verifiedIcon;
    public final GarbebexConstraintLayout container;
    public final AppCompatTextView bioText;
    
    /**
     * Six parameters are AppCompatTextView and two are AppCompatImageView, and their order differs
     * from the field order. A swap among them compiles but puts text or images in the wrong view.
     */
    public ProfileHeaderBinding2(final DataBindingComponent bindingComponent, final View view, final WidgetImageView avatarImage, final GarbebexConstraintLayout container, final AppCompatTextView nameText, final AppCompatImageView badgeImage, final AppCompatTextView followersText, final AppCompatTextView followingText, final AppCompatTextView likesText, final AppCompatImageView verifiedIcon, final AppCompatTextView bioText, final AppCompatTextView locationText) {
        super(0, view, bindingComponent);
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.followersText = followersText;
        this.followingText = followingText;
        this.likesText = likesText;
        this.verifiedIcon = verifiedIcon;
        this.bioText = bioText;
        this.locationText = locationText;
    }
}
