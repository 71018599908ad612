/*
 * Abstract binding for a title row holding a MaterialTextView and its ConstraintLayout container,
 * which the constructor stores once after passing 0 and the root up.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TitleRowBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAGS = 0;
  
  public final ConstraintLayout container;
  
  public final MaterialTextView titleText;
  
  /**
   * The text view comes before the container in the parameter list.
   */
  public TitleRowBinding(DataBindingComponent bindingComponent, View root, MaterialTextView materialTextView, ConstraintLayout constraintLayout) {
    super(0, root, bindingComponent);
    this.titleText = materialTextView;
    this.container = constraintLayout;
  }
}
