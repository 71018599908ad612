/*
 * Abstract holder for the views of a panel that shows two participants, each with an avatar and a
 * status icon, next to title, subtitle, count and label texts, a header and a footer. The
 * constructor only stores each reference it receives in a final field. includedHeader holds a
 * nested TwoPanelBinding rather than a view, so the header's own views are reached through that
 * binding. No values are bound here.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.image.WidgetImageView;

public abstract class LiveRoomPanelBinding extends ViewDataBinding {
   public final FrameLayout bottomAnchor;
   public final FrameLayout bottomSection;
   /**
    * A child binding, not a view: its fields, not this one, hold the header's widgets.
    */
   public final TwoPanelBinding includedHeader;
   public final MaterialTextView titleText;
   public final AppCompatImageView iconView;
   public final WidgetImageView myAvatar;
   public final MaterialTextView subtitleText;
   public final ImageView myStatusIcon;
   public final WidgetImageView opponentAvatar;
   public final MaterialTextView countText;
   public final ImageView opponentStatusIcon;
   public final GarbebexLinearLayout footerLayout;
   public final ConstraintLayout velveTraHeader;
   public final MaterialTextView primaryLabel;
   public final MaterialTextView secondaryLabel;

   /**
    * All fifteen references are stored as given, with no null check, so a missing view only shows
    * up when a caller first uses the field. Several parameters share a type, such as the
    * MaterialTextView labels and the two WidgetImageView avatars, so a call that passes them in
    * the wrong order still compiles but swaps the views.
    */
   public LiveRoomPanelBinding(DataBindingComponent bindingComponent, View root, FrameLayout bottomAnchor, FrameLayout bottomSection, TwoPanelBinding includedHeader, MaterialTextView titleText, AppCompatImageView iconView, WidgetImageView myAvatar, MaterialTextView subtitleText, ImageView myStatusIcon, WidgetImageView opponentAvatar, MaterialTextView countText, ImageView opponentStatusIcon, GarbebexLinearLayout footerLayout, ConstraintLayout velveTraHeader, MaterialTextView primaryLabel, MaterialTextView secondaryLabel) {
      super(1, root, bindingComponent);
      this.bottomAnchor = bottomAnchor;
      this.bottomSection = bottomSection;
      this.includedHeader = includedHeader;
      this.titleText = titleText;
      this.iconView = iconView;
      this.myAvatar = myAvatar;
      this.subtitleText = subtitleText;
      this.myStatusIcon = myStatusIcon;
      this.opponentAvatar = opponentAvatar;
      this.countText = countText;
      this.opponentStatusIcon = opponentStatusIcon;
      this.footerLayout = footerLayout;
      this.velveTraHeader = velveTraHeader;
      this.primaryLabel = primaryLabel;
      this.secondaryLabel = secondaryLabel;
   }
}
