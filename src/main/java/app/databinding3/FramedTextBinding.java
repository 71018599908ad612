/*
 * Abstract data binding for a frame layout holding a title text view; both views are stored in
 * public final fields. The static bind method returns the binding already tied to an inflated
 * view.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class FramedTextBinding extends ViewDataBinding  {

    public static final int NO_ID = 0;

    public final FrameLayout frameLayout;
    public final MaterialTextView titleText;

    public FramedTextBinding(DataBindingComponent bindingComponent, View root,
        FrameLayout frameLayout, MaterialTextView titleText) {
        super(0, root, bindingComponent);
        this.frameLayout = frameLayout;
        this.titleText = titleText;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static FramedTextBinding bind(android.view.View view) {
        // The generic result of DataBindingUtil.bind is inferred as FramedTextBinding from the
        // return type, so no explicit cast appears here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
