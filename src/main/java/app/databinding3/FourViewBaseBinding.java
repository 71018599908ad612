/*
 * Holds four child views typed only as View, assigned in parameter order to firstView through
 * fourthView. QuadViewItemBinding extends it and adds the dirty-flag handling.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FourViewBaseBinding extends ViewDataBinding {
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public FourViewBaseBinding(DataBindingComponent bindingComponent, View root,
        View firstView, View secondView, View thirdView, View fourthView) {
        super(0, root, bindingComponent);
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }
}
