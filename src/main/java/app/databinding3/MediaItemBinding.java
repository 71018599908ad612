/*
 * Holds final references to a battle-audience item's seventeen views, which the constructor fills
 * by position. A static inflate builds the binding from the view_battle_audience layout.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.lottie.GarbebexLottieView;

public abstract class MediaItemBinding extends ViewDataBinding {
    /** Inflates view_battle_audience (the layout DataBinderMapperImpl binds with this class's GiftAnimationBinding). */
    public static MediaItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate is generic, so the cast to MediaItemBinding happens at this
        // return; if the layout's generated binding is another type, it fails here with a
        // ClassCastException. With attachToParent true, the root view is added to parent; with
        // false, parent only supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, io.garbebex.valtara.R.layout.view_battle_audience, parent, attachToParent);
    }


    public final AppCompatImageView arrowIcon;

    public final ImageView avatarImage;

    public final AppCompatImageView badgeIcon;

    public final GarbebexLottieView animationView;

    public final FrameLayout bottomFrame;

    public final AppCompatImageView closeIcon;

    public final RelativeLayout contentLayout;

    public final TextView countView;

    public final RelativeLayout footerLayout;

    public final AppCompatImageView iconView;

    public final ConstraintLayout rootLayout;

    public final ImageView overlayImage;

    public final GarbebexLottieView secondAnimation;

    public final TextView subtitleView;

    public final FrameLayout topFrame;

    public final TextView titleView;

    public final ImageView thumbnailView;

    /**
     * The parameter order differs from the field declaration order, and each argument reaches its
     * field only through the assignments below. The parameters include four AppCompatImageViews,
     * three ImageViews, three TextViews and two each of FrameLayout, RelativeLayout and Lottie
     * view. A caller that swaps two of the same type therefore compiles yet binds the wrong views.
     */
    public MediaItemBinding(androidx.databinding.DataBindingComponent component, View view, FrameLayout topFrame,
                               FrameLayout bottomFrame, TextView titleTextView, AppCompatImageView iconImageView,
                               GarbebexLottieView animationView, AppCompatImageView closeImageView, RelativeLayout contentLayout,
                               ImageView thumbnailImageView, TextView subtitleTextView, AppCompatImageView badgeImageView,
                               GarbebexLottieView secondAnimationView, AppCompatImageView arrowImageView, TextView countTextView,
                               RelativeLayout footerLayout, ImageView avatarImageView, ConstraintLayout rootLayout,
                               ImageView overlayImageView) {
        super(0, view, component);
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.titleView = titleTextView;
        this.iconView = iconImageView;
        this.animationView = animationView;
        this.closeIcon = closeImageView;
        this.contentLayout = contentLayout;
        this.thumbnailView = thumbnailImageView;
        this.subtitleView = subtitleTextView;
        this.badgeIcon = badgeImageView;
        this.secondAnimation = secondAnimationView;
        this.arrowIcon = arrowImageView;
        this.countView = countTextView;
        this.footerLayout = footerLayout;
        this.avatarImage = avatarImageView;
        this.rootLayout = rootLayout;
        this.overlayImage = overlayImageView;
    }
}
