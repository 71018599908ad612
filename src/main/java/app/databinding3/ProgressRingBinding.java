/*
 * Abstract binding that stores a CircularProgressBar, a root ConstraintLayout and two
 * AppCompatTextView fields, percentText and labelText. Nothing here writes to these views; it only
 * keeps the references it receives.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.ui.view.CircularProgressBar;

public abstract class ProgressRingBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;

   public final CircularProgressBar progressRing;
   public final AppCompatTextView percentText;
   public final ConstraintLayout rootLayout;
   public final AppCompatTextView labelText;

   /**
    * The constructor takes rootLayout before the two texts, which differs from the field order.
    */
   public ProgressRingBinding(DataBindingComponent bindingComponent, View root,
         CircularProgressBar progressRing, ConstraintLayout rootLayout,
         AppCompatTextView percentText, AppCompatTextView labelText) {
      super(0, root, bindingComponent);
      this.progressRing = progressRing;
      this.rootLayout = rootLayout;
      this.percentText = percentText;
      this.labelText = labelText;
   }
}
