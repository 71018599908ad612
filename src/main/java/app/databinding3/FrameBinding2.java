/*
 * Wraps a layout whose only bound view is one FrameLayout, declaring no local fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
    public final FrameLayout frameContainer;

    /**
     * Stores the frame view passed in.
     */
    public FrameBinding2(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer) {
        super(0, root, bindingComponent);
        this.frameContainer = frameContainer;
    }
}
