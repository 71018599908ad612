/*
 * Holds the views of a panel: four ProfileImageView slots, invite and remove buttons, an action
 * row, a divider and an empty text, plus a JoinLiveRequestViewModel field. The view references are
 * fixed by the constructor. The view model can be written through the abstract setter that a
 * subclass implements, or directly since the field is public. The getter returns it unchanged.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.video.waitlist.audience.JoinLiveRequestViewModel;
import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class WaitlistBindingBase extends ViewDataBinding {
  @NonNull
  public final ProfileImageView avatarFirst;

  @NonNull
  public final ProfileImageView avatarFourth;

  @NonNull
  public final ProfileImageView avatarSecond;

  @NonNull
  public final ProfileImageView avatarThird;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final PrimaryGradientButton inviteButton;

  @NonNull
  public final PrimaryGradientButton removeButton;

  @NonNull
  public final View divider;

  public JoinLiveRequestViewModel mAudienceViewModel;

  public WaitlistBindingBase(DataBindingComponent _bindingComponent, View _root,
      PrimaryGradientButton inviteButton, PrimaryGradientButton removeButton,
      LinearLayout actionRow, ProfileImageView avatarFirst, ProfileImageView avatarSecond,
      ProfileImageView avatarThird, ProfileImageView avatarFourth, View divider, TextView emptyText) {
    // One local field observer slot is reserved, so a subclass can watch a single observable under
    // id 0.
    super(1, _root, _bindingComponent);
    this.inviteButton = inviteButton;
    this.removeButton = removeButton;
    this.actionRow = actionRow;
    this.avatarFirst = avatarFirst;
    this.avatarSecond = avatarSecond;
    this.avatarThird = avatarThird;
    this.avatarFourth = avatarFourth;
    this.divider = divider;
    this.emptyText = emptyText;
  }

  public JoinLiveRequestViewModel getAudienceViewModel() {
    return mAudienceViewModel;
  }

  /**
   * Declared abstract, so each subclass defines what setting the model does, including whether any
   * view refreshes.
   */
  public abstract void setAudienceViewModel(JoinLiveRequestViewModel audienceViewModel);
}
