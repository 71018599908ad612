/*
 * Abstract binding holding two plain View references, firstView and secondView; the constructor
 * stores them and passes 0 to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DividerPairBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    public DividerPairBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final View firstView, final View secondView) {
        super(0, view, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
