package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.o_2;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.image.WidgetImageView;

/**
 * Abstract holder for panel views plus one nested binding. All fields are final and set once in
 * the constructor.
 */
public abstract class LiveRoomPanelBinding extends o_2 {
   public final FrameLayout topFrame;
   public final FrameLayout bottomFrame;
   /**
    * A binding object, not a view; its views are reached through it.
    */
   public final TwoPanelBinding includedHeader;
   public final MaterialTextView titleText;
   public final AppCompatImageView iconView;
   public final WidgetImageView avatarImage;
   public final MaterialTextView subtitleText;
   public final ImageView badgeIcon;
   public final WidgetImageView thumbnailImage;
   public final MaterialTextView countText;
   public final ImageView statusIcon;
   public final GarbebexLinearLayout footerLayout;
   public final ConstraintLayout rootLayout;
   public final MaterialTextView primaryLabel;
   public final MaterialTextView secondaryLabel;

   /**
    * Many parameters share a type (MaterialTextView, ImageView, WidgetImageView, FrameLayout). An
    * argument-order mistake compiles and silently swaps views.
    */
   public LiveRoomPanelBinding(e_2 bindingComponent, View root, FrameLayout topFrame, FrameLayout bottomFrame, TwoPanelBinding includedHeader, MaterialTextView titleText, AppCompatImageView iconView, WidgetImageView avatarImage, MaterialTextView subtitleText, ImageView badgeIcon, WidgetImageView thumbnailImage, MaterialTextView countText, ImageView statusIcon, GarbebexLinearLayout footerLayout, ConstraintLayout rootLayout, MaterialTextView primaryLabel, MaterialTextView secondaryLabel) {
      // Passes 1 where the other abstract holders here pass 0.
      super(1, root, bindingComponent);
      this.topFrame = topFrame;
      this.bottomFrame = bottomFrame;
      this.includedHeader = includedHeader;
      this.titleText = titleText;
      this.iconView = iconView;
      this.avatarImage = avatarImage;
      this.subtitleText = subtitleText;
      this.badgeIcon = badgeIcon;
      this.thumbnailImage = thumbnailImage;
      this.countText = countText;
      this.statusIcon = statusIcon;
      this.footerLayout = footerLayout;
      this.rootLayout = rootLayout;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
   }
}
