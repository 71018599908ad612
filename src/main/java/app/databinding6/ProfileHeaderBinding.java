package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for a profile header with an avatar, a background image, post and follower counts, and a
 * username.
 */
public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView avatar;

  public final AppCompatImageView background;

  public final View divider;

  public final AppCompatTextView followersCount;

  public final AppCompatTextView postsCount;

  public final AppCompatTextView shortsCount;

  public final MaterialTextView username;

  /**
   * The parameters follow the field order. Each view is stored as given and never looked up here.
   */
  public ProfileHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView avatar, AppCompatImageView background, View divider,
      AppCompatTextView followersCount, AppCompatTextView postsCount, AppCompatTextView shortsCount,
      MaterialTextView username) {
    // Passes 0 observable fields.
    super(0, _root, _bindingComponent);
    this.avatar = avatar;
    this.background = background;
    this.divider = divider;
    this.followersCount = followersCount;
    this.postsCount = postsCount;
    this.shortsCount = shortsCount;
    this.username = username;
  }
}
