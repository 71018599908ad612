package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base of item_feed_filter_option (TextRowBinding2): the option's text between two dividers.
 */
public abstract class FilterOptionBinding extends ViewDataBinding {

  public final View topDivider;
  public final View bottomDivider;
  public final MaterialTextView optionText;

  public FilterOptionBinding(DataBindingComponent bindingComponent, View root, View topDivider, View bottomDivider,
      MaterialTextView optionText) {
    super(0, root, bindingComponent);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.optionText = optionText;
  }
}
