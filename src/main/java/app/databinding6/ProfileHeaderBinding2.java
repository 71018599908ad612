/*
 * Abstract profile-header holder that stores eleven views in public final fields and sends only
 * the root and binding component on to ViewDataBinding, with 0 as the first argument.
 * FeedTabsLimitedOfferBinding types its include as this class and assigns itself to the include's
 * j field.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

public abstract class ProfileHeaderBinding2 extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    // Because DEFAULT_VALUE is set in a static block, other classes read it at run time rather
    // than inlining it as a constant.
    DEFAULT_VALUE = 0;
  }

  /**
   * Five parameters share the TextView type, so any two of them swapped at a call site compile and
   * end up in the wrong fields.
   */
  public ProfileHeaderBinding2(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root,
      final View avatarView, final TextView nameText, final TextView usernameText,
      final TextView bioText, final Group statsGroup, final ImageView avatarImage,
      final TextView followersText, final AppCompatTextView followingText,
      final TextView postsText, final TextView likesText, final View divider) {
    super(0, _root, _bindingComponent);
    this.avatarView = avatarView;
    this.nameText = nameText;
    this.usernameText = usernameText;
    this.bioText = bioText;
    this.statsGroup = statsGroup;
    this.avatarImage = avatarImage;
    this.followersText = followersText;
    this.followingText = followingText;
    this.postsText = postsText;
    this.likesText = likesText;
    this.divider = divider;
  }

  public final View avatarView;

  public final TextView nameText;

  public final TextView usernameText;

  public final TextView bioText;

  public final Group statsGroup;

  public final ImageView avatarImage;

  public final TextView followersText;

  public final AppCompatTextView followingText;

  public final TextView postsText;

  public final TextView likesText;

  public final View divider;
}
