/*
 * Abstract binding base for a room card with twenty-two views (titles, prices, counters, images
 * and nested constraint layouts), each held in a public final field set once by the constructor.
 * The static inflate creates one from a LayoutInflater. No bound variables or rebinding hooks are
 * declared; subclasses provide them.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.image.WidgetImageView;

public abstract class RoomCardBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final WidgetImageView badgeImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final MaterialTextView commentCountText;
    @NonNull
    public final MaterialTextView durationText;
    @NonNull
    public final MaterialTextView followText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final WidgetImageView iconImage;
    @NonNull
    public final WidgetImageView imageView;
    @NonNull
    public final MaterialTextView likeCountText;
    @NonNull
    public final MaterialTextView originalPriceText;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final MaterialTextView shareCountText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView timeText;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView viewCountText;
    @NonNull
    public final MaterialTextView hintText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView usernameText;

    /**
     * Arguments are positional, and most share the type MaterialTextView, so passing them out of
     * order still compiles but fills the wrong fields. The order runs title, subtitle, price,
     * original price, root layout, then images, counters and the rest, which differs from the
     * field declarations.
     */
    public RoomCardBinding(DataBindingComponent bindingComponent, View view, MaterialTextView titleText, MaterialTextView subtitleText,
                           MaterialTextView priceText,
                           MaterialTextView originalPriceText, ConstraintLayout rootLayout,
                           WidgetImageView imageView,
                           WidgetImageView badgeImage, WidgetImageView iconImage,
                           MaterialTextView durationText,
                           MaterialTextView viewCountText, MaterialTextView likeCountText,
                           MaterialTextView shareCountText,
                           MaterialTextView commentCountText, MaterialTextView usernameText,
                           ConstraintLayout profileLayout,
                           MaterialTextView followText, MaterialTextView timeText,
                           MaterialTextView statusText,
                           ConstraintLayout bottomLayout, ConstraintLayout actionLayout,
                           MaterialTextView footerText,
                           MaterialTextView hintText) {
        super(0, view, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.badgeImage = badgeImage;
        this.iconImage = iconImage;
        this.durationText = durationText;
        this.viewCountText = viewCountText;
        this.likeCountText = likeCountText;
        this.shareCountText = shareCountText;
        this.commentCountText = commentCountText;
        this.usernameText = usernameText;
        this.profileLayout = profileLayout;
        this.followText = followText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.bottomLayout = bottomLayout;
        this.actionLayout = actionLayout;
        this.footerText = footerText;
        // Every field is assigned before the constructor returns, so the @NonNull annotations hold
        // as long as callers pass no nulls.
        this.hintText = hintText;
    }

    /** Inflates the layout of this binding into parent. */
    public static RoomCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Delegates to DataBindingUtil.inflate with a fixed layout resource and casts the generic
        // result to RoomCardBinding. The layout's generated binding must extend this class, or a
        // ClassCastException follows. With attachToParent true the root is added to parent;
        // otherwise parent only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131559162, parent, attachToParent);
    }
}
