/*
 * Holds final references to a profile row's views: two MaterialTextViews, a ProfileImageView, an
 * icon and the container, all set once by the constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import io.garbebex.valtara.ui.view.ProfileImageView;

public abstract class ProfileSummaryBinding extends androidx.databinding.ViewDataBinding {
   public final ConstraintLayout container;
   public static final int defaultPosition = 0;
   public final AppCompatImageView icon;
   public final ProfileImageView profileImage;
   public final MaterialTextView subtitleText;
   public final MaterialTextView titleText;

   /**
    * The constructor takes the title first and the icon and layout last, an order unlike the field
    * declarations, so callers must pass the two MaterialTextViews in exactly this order.
    */
   public ProfileSummaryBinding(androidx.databinding.DataBindingComponent component, View root, MaterialTextView title, ProfileImageView image, MaterialTextView subtitle, AppCompatImageView iconView, ConstraintLayout layout) {
      super(0, root, component);
      titleText = title;
      profileImage = image;
      subtitleText = subtitle;
      icon = iconView;
      container = layout;
   }
}
