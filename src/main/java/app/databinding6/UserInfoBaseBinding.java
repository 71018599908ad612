/*
 * Abstract holder for a Group, an icon and four AppCompatTextView labels kept in public final
 * fields. Only 0, the root and the binding component are passed to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

public abstract class UserInfoBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * The last four parameters are all AppCompatTextView, so reordering titleText, subtitleText,
   * footerText or actionText at a call site still compiles and binds the wrong view to each field.
   */
  public UserInfoBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View _root, final Group groupView,
      final AppCompatImageView iconView, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView footerText,
      final AppCompatTextView actionText) {
    super(0, _root, _bindingComponent);
    this.groupView = groupView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.actionText = actionText;
  }

  public final Group groupView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView footerText;

  public final AppCompatTextView actionText;
}
