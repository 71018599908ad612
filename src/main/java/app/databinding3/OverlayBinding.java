/*
 * Abstract binding that keeps an overlay view and its root ConstraintLayout, each assigned once in
 * the constructor, with no variables or refresh logic of its own.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {

   public final View overlayView;
   public final ConstraintLayout rootLayout;

   public OverlayBinding(DataBindingComponent bindingComponent, View root, View overlayView,
         ConstraintLayout rootLayout) {
      super(0, root, bindingComponent);
      this.overlayView = overlayView;
      this.rootLayout = rootLayout;
   }

}
