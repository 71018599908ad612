/*
 * Abstract binding base for a user details card. It keeps twelve views in public final fields
 * assigned once by the constructor: an avatar, a card, a frame container, an icon and eight text
 * views. There are no bound variables or inflate method; subclasses provide the rebinding hooks.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class UserDetailsBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final ProfileImageView avatarView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final MaterialTextView countText;
    @NonNull
    public final MaterialTextView durationText;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView ratingText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    /**
     * The parameter order is title, subtitle, avatar, card, icon, count, duration, status,
     * container, price, rating, footer, which differs from the field declarations. Eight arguments
     * are text views of one type, so an out-of-order call still compiles.
     */
    public UserDetailsBinding(DataBindingComponent bindingComponent, View view, MaterialTextView titleText, MaterialTextView subtitleText, ProfileImageView avatarView, MaterialCardView cardView, ImageView iconImage, MaterialTextView countText, MaterialTextView durationText, MaterialTextView statusText, FrameLayout containerLayout, MaterialTextView priceText, MaterialTextView ratingText, MaterialTextView footerText) {
        super(0, view, bindingComponent);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarView = avatarView;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.countText = countText;
        this.durationText = durationText;
        this.statusText = statusText;
        this.containerLayout = containerLayout;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.footerText = footerText;
    }
}
