/*
 * Abstract binding that holds a GarbebexConstraintLayout container, a divider view and a
 * FragmentContainerView; it only stores these references and adds no behaviour of its own.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class FragmentHostBinding extends ViewDataBinding {

   public final GarbebexConstraintLayout roomStoreContainer;
   public final View dividerView;
   public final FragmentContainerView fragmentContainer;

   /**
    * The constructor takes fragmentContainer before dividerView, the reverse of the field order.
    */
   public FragmentHostBinding(DataBindingComponent bindingComponent, View root,
         GarbebexConstraintLayout roomStoreContainer, FragmentContainerView fragmentContainer,
         View dividerView) {
      super(0, root, bindingComponent);
      this.roomStoreContainer = roomStoreContainer;
      this.fragmentContainer = fragmentContainer;
      this.dividerView = dividerView;
   }
}
