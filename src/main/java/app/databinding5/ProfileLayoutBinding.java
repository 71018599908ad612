/*
 * Holds the eleven views of a profile layout as public final fields that are set once in the
 * constructor. These are the name, bio and sub-label texts, a rating bar, a permission heading and
 * its text, crossGrantImage, a profile button and three containers. The constructor's parameter
 * order differs from the field order: the button comes first and the name layout last. Callers
 * must therefore follow the parameter list.
 */
package app.databinding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;

public abstract class ProfileLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final WidgetImageView crossGrantImage;
    @NonNull
    public final MaterialTextView grantPermsHeading;
    @NonNull
    public final TextView grantPermsTextView;
    @NonNull
    public final LinearLayout layoutName;
    @NonNull
    public final StarRatingView ratingBar;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView subLabelTextView;
    @NonNull
    public final MaterialTextView userBioTextView;
    @NonNull
    public final MaterialTextView userNameTextView;
    @NonNull
    public final PrimaryGradientButton userProfileButton;

    /**
     * The three MaterialTextView arguments go, in order, to grantPermsHeading, userBioTextView and
     * userNameTextView. The two TextViews go to grantPermsTextView and then subLabelTextView.
     * Swapping same-typed arguments compiles but swaps the views.
     */
    public ProfileLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, PrimaryGradientButton primaryGradientButton, ConstraintLayout constraintLayout, WidgetImageView widgetImageView, MaterialTextView materialTextView, TextView textView, StarRatingView ratingBar, RelativeLayout relativeLayout, TextView textView2, MaterialTextView materialTextView2, MaterialTextView materialTextView3, LinearLayout linearLayout) {
        super(0, view, bindingComponent);
        this.userProfileButton = primaryGradientButton;
        this.constraintLayout = constraintLayout;
        this.crossGrantImage = widgetImageView;
        this.grantPermsHeading = materialTextView;
        this.grantPermsTextView = textView;
        this.ratingBar = ratingBar;
        this.relativeLayout = relativeLayout;
        this.subLabelTextView = textView2;
        this.userBioTextView = materialTextView2;
        this.userNameTextView = materialTextView3;
        this.layoutName = linearLayout;
    }
}
