/*
 * Abstract binding for a row with a ProfileImageView avatar, a divider, a badge image and a
 * GarbebexConstraintLayout root. It carries a RoomMember variable that is set through the abstract
 * setMember and read back with getMember. Two static inflate overloads build it from the
 * dialog_poll_you_are_king layout through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;

import io.garbebex.valtara.ui.view.ProfileImageView;
import io.common.ui.views.background.GarbebexConstraintLayout;
import io.valtara.domain.entity.RoomMember;

public abstract class RoomMemberItemBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;
  public final ProfileImageView avatarView;
  public final View dividerView;
  public final ImageView badgeView;
  public final GarbebexConstraintLayout rootLayout;
  /**
   * Not assigned in this class, so getMember returns null until something stores a member.
   */
  public RoomMember mMember;

  static {
    DEFAULT_VALUE = 0;
  }

  public RoomMemberItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      ProfileImageView avatarView, View dividerView, ImageView badgeView,
      GarbebexConstraintLayout rootLayout) {
    super(0, root, bindingComponent);
    this.avatarView = avatarView;
    this.dividerView = dividerView;
    this.badgeView = badgeView;
    this.rootLayout = rootLayout;
  }

  public abstract void setMember(RoomMember member);

  /** The layout's member variable, as set through setMember. */
  public RoomMember getMember() {
    return mMember;
  }

  public static RoomMemberItemBinding inflate(android.view.LayoutInflater inflater) {
    // With a null parent and false, the root is not attached and gets no layout parameters from a
    // parent. Use the three-argument overload when the row goes into a ViewGroup.
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_poll_you_are_king, null, false);
  }

  public static RoomMemberItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_poll_you_are_king, parent, attachToParent);
  }

  /** The row's container: the root layout. */
  public GarbebexConstraintLayout getContainerLayout() {
    return rootLayout;
  }
}
