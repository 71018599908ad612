/*
 * Abstract binding that exposes views of a profile details layout as final public fields, so
 * subclasses and callers reach them without lookups. The constructor is the only place they are
 * assigned. It stores each argument as given, with no null checks or casts.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.image.WidgetImageView;

public abstract class ProfileDetailsBinding2 extends ViewDataBinding {
    public static final int sBindingIndex;

    /**
     * These two are plain View fields, not a specific widget type, so any view from the layout can
     * be passed for the dividers.
     */
    public final View dotDivider;
    public final View divider;
    public final LinearLayout layoutProfileInfo;
    /**
     * The profile image and its cover share the AppCompatImageView type, so a caller must pass
     * them in the declared order.
     */
    public final AppCompatImageView profileImage;
    public final AppCompatImageView profileImageCover;
    public final MaterialTextView textTitle;
    public final MaterialTextView textTitle2;
    public final AppCompatImageView verificationIcon;
    public final WidgetImageView widgetImageRank;
    public final MaterialTextView widgetText;
    public final ConstraintLayout rootContainerProfileDetails;

    static {
        sBindingIndex = 0;
    }

    public ProfileDetailsBinding2(
            DataBindingComponent component,
            View view,
            View dotDivider,
            View divider,
            LinearLayout layoutProfileInfo,
            AppCompatImageView profileImage,
            AppCompatImageView profileImageCover,
            MaterialTextView textTitle,
            MaterialTextView textTitle2,
            AppCompatImageView verificationIcon,
            WidgetImageView widgetImageRank,
            MaterialTextView widgetText,
            ConstraintLayout rootContainerProfileDetails) {
        // Passes 0 and the component up first, as Java requires. The views are stored only after
        // that call.
        super(0, view, component);
        this.dotDivider = dotDivider;
        this.divider = divider;
        this.layoutProfileInfo = layoutProfileInfo;
        this.profileImage = profileImage;
        this.profileImageCover = profileImageCover;
        this.textTitle = textTitle;
        this.textTitle2 = textTitle2;
        this.verificationIcon = verificationIcon;
        this.widgetImageRank = widgetImageRank;
        this.widgetText = widgetText;
        this.rootContainerProfileDetails = rootContainerProfileDetails;
    }
}
