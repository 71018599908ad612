/*
 * Binds a clickable row with an icon, label and subtitle, and inflates its layout into a given
 * parent. The views are final and set once in the constructor. The text and listener fields are
 * mutable, start null and are not assigned by any code here. Click handling is left to the
 * subclass through setOnClickListener.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.dialogs.NotificationDialogClickListener;

public abstract class ItemClickableRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final AppCompatImageView iconView;

  public final LinearLayout container;

  public final ConstraintLayout rootLayout;

  public final AppCompatTextView label;

  public final TextView subtitleText;

  public String mText;

  public NotificationDialogClickListener mViewModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemClickableRowBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView iconView, LinearLayout container, ConstraintLayout rootLayout,
      AppCompatTextView label, TextView subtitleText) {
    super(0, _root, _bindingComponent);
    this.iconView = iconView;
    this.container = container;
    this.rootLayout = rootLayout;
    this.label = label;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so each concrete binding decides how the listener reaches the row's views.
   */
  public abstract void setOnClickListener(View.OnClickListener listener);

  /** Inflates the layout of this binding into parent. */
  public static ItemClickableRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the layout is added to parent. Either way, the binding for the
    // inflated layout is returned.
    return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558523, parent, attachToParent);
  }
}
