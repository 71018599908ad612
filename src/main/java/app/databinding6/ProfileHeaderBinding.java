/*
 * Stores seven views in public final fields and passes the root and component to ViewDataBinding;
 * nothing is computed.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the UPI transaction popup (profile_header): a close image (avatar), the status icon, a
 * divider, the amount, diamonds and order id texts, and the title.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView avatar;

  public final AppCompatImageView ivTransactionStatusIcon;

  public final View divider;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView tertiaryText;

  public final MaterialTextView titleText;

  /**
   * Parameter names don't match the fields they fill: background goes to ivTransactionStatusIcon,
   * followersCount to primaryText, postsCount to secondaryText, shortsCount to tertiaryText and
   * username to titleText, so callers must go by position.
   */
  public ProfileHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView avatar, AppCompatImageView background, View divider,
      AppCompatTextView followersCount, AppCompatTextView postsCount, AppCompatTextView shortsCount,
      MaterialTextView username) {
    super(0, _root, _bindingComponent);
    this.avatar = avatar;
    this.ivTransactionStatusIcon = background;
    this.divider = divider;
    this.primaryText = followersCount;
    this.secondaryText = postsCount;
    this.tertiaryText = shortsCount;
    this.titleText = username;
  }
}
