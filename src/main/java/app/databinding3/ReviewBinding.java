/*
 * Declares the sixteen views of a review layout for a concrete binding to extend. Among them are a
 * star rating view and its container, an action button, a thumbnail and four numbered text views.
 * The constructor stores each argument in the field of the same name and passes the component and
 * root to ViewDataBinding with 0 as its first argument. No binding logic lives here; the views are
 * only held for callers to read.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.common.ui.views.image.WidgetImageView;
import io.common.ui.views.rating.StarRatingView;

public abstract class ReviewBinding extends ViewDataBinding {

    /**
     * NONE is a constant 0.
     */
    public static final int NONE;
    public final ImageView imageView;
    public final View divider;
    public final TextView titleText;
    public final StarRatingView ratingView;
    public final RelativeLayout ratingContainer;
    public final TextView subtitleText;
    public final TextView labelText;
    public final PrimaryGradientButton actionButton;
    public final ConstraintLayout rootLayout;
    public final MaterialTextView infoText;
    public final WidgetImageView thumbnailImage;
    public final MaterialTextView textOne;
    public final MaterialTextView textTwo;
    public final MaterialTextView textThree;
    public final MaterialTextView textFour;
    public final LinearLayout buttonsContainer;

    static {
        NONE = 0;
    }

    /**
     * The sixteen views follow a fixed positional order, and several share a type, such as three
     * TextView and five MaterialTextView slots, so swapping two arguments still compiles and puts
     * the views in the wrong fields.
     */
    public ReviewBinding(final DataBindingComponent bindingComponent, final View view, final ImageView imageView, final View divider, final TextView titleText, final StarRatingView ratingView, final RelativeLayout ratingContainer, final TextView subtitleText, final TextView labelText, final PrimaryGradientButton actionButton, final ConstraintLayout rootLayout, final MaterialTextView infoText, final WidgetImageView thumbnailImage, final MaterialTextView textOne, final MaterialTextView textTwo, final MaterialTextView textThree, final MaterialTextView textFour, final LinearLayout buttonsContainer) {
        super(0, view, bindingComponent);
        this.imageView = imageView;
        this.divider = divider;
        this.titleText = titleText;
        this.ratingView = ratingView;
        this.ratingContainer = ratingContainer;
        this.subtitleText = subtitleText;
        this.labelText = labelText;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.infoText = infoText;
        this.thumbnailImage = thumbnailImage;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.buttonsContainer = buttonsContainer;
    }

}
