/*
 * Abstract binding that keeps one TextView label; the constructor passes 0 and the root to
 * ViewDataBinding and stores the view.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  
  public final TextView label;
  
  public LabelBinding(DataBindingComponent bindingComponent, View root, TextView textView) {
    super(0, root, bindingComponent);
    this.label = textView;
  }
}
