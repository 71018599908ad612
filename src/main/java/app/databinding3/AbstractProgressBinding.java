/*
 * Holds the views of a progress-style layout: two visibility groups, an action button, a progress
 * bar and a progress view, an icon, title, subtitle, count and status texts, two content layouts
 * and a nested chat bubble binding. Unlike the other abstract bindings here, every view field is
 * marked non-null, and the super call passes 1 rather than 0.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import app.room.message.Header;
import io.garbebex.valtara.ui.view.GarbebexProgressView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class AbstractProgressBinding extends androidx.databinding.ViewDataBinding {

  public static final int visibilityIndex = 0;

  /**
   * Public and not assigned anywhere in this class, so code reading it must allow for null until
   * something sets it.
   */
  public Header mViewModel;
  @SuppressWarnings({"unchecked", "deprecation"})
   public AbstractProgressBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
     Group topGroup, Group bottomGroup, PrimaryGradientButton actionButton,
     ProgressBar progressBar, ImageView iconView,
     GarbebexConstraintLayout contentLayout, GarbebexConstraintLayout footerLayout,
     TextView titleText, TextView subtitleText, TextView countText,
     ChatBubbleBinding includedProfile, TextView statusText, GarbebexProgressView progressView) {
          super(1, root, bindingComponent);
        this.topGroup = topGroup;
        this.bottomGroup = bottomGroup;
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.includedProfile = includedProfile;
        this.statusText = statusText;
        this.progressView = progressView;
  }

  /**
   * topGroup and bottomGroup are ConstraintLayout groups, so one visibility change on either
   * applies to every view that group references.
   */
  @NonNull
  public final Group topGroup;
  @NonNull
  public final Group bottomGroup;
  @NonNull
  public final PrimaryGradientButton actionButton;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final GarbebexConstraintLayout contentLayout;
  @NonNull
  public final GarbebexConstraintLayout footerLayout;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView countText;
  /**
   * A binding of its own for the included layout; the bubble's views are reached through it rather
   * than through fields of this class.
   */
  @NonNull
  public final ChatBubbleBinding includedProfile;
  @NonNull
  public final TextView statusText;
  @NonNull
  public final GarbebexProgressView progressView;

  /** Inflates dialog_room_store_bubble_preview, the bubble preview (ChatMessageBinding binds it), unattached. */
  public static AbstractProgressBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters, so
    // the container the caller later adds the view to decides its size.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_room_store_bubble_preview, null, false);
  }
}
