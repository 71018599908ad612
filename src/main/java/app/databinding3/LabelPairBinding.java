/*
 * Abstract binding that holds a title TextView and a subtitle TextView as given and adds no
 * binding logic, leaving that to subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAGS = 0;

   public final TextView titleText;
   public final TextView subtitleText;

   public LabelPairBinding(DataBindingComponent bindingComponent, View root, TextView titleText,
         TextView subtitleText) {
      super(0, root, bindingComponent);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
