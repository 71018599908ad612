package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.o_2;

public abstract class OverlayBinding extends o_2 {

   public final View overlayView;
   public final ConstraintLayout rootLayout;

   /**
    * overlayView comes before rootLayout. Both are Views, so a swap still compiles.
    */
   public OverlayBinding(DataBindingComponent bindingComponent, View root, View overlayView,
         ConstraintLayout rootLayout) {
      super(0, root, bindingComponent);
      this.overlayView = overlayView;
      this.rootLayout = rootLayout;
   }

}
