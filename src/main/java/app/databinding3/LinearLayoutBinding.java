/*
 * Abstract binding that holds a FrameLayout, a GarbebexLinearLayout and the ShimmerLoadingBinding2
 * of an included layout, each passed in by a subclass.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexLinearLayout;

public abstract class LinearLayoutBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final GarbebexLinearLayout linearLayout;
    public final ShimmerLoadingBinding2 includedLayout;
    public LinearLayoutBinding(DataBindingComponent _bindingComponent, View _root,
                               FrameLayout frameLayout,
                               GarbebexLinearLayout linearLayout, ShimmerLoadingBinding2 includedLayout) {
        // Passes 1 as the first superclass argument, where the other abstract bindings here pass
        // 0.
        super(1, _root, _bindingComponent);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.includedLayout = includedLayout;
    }
}
