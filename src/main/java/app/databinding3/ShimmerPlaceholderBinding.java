/*
 * Abstract binding for a shimmer loading layout: one ShimmerFrameLayout and twelve nested
 * FourViewBaseBinding placeholders, each kept in its own final field.
 */
package app.databinding3;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerPlaceholderBinding extends ViewDataBinding {
    public final ShimmerFrameLayout shimmer;
    public final FourViewBaseBinding item1;
    public final FourViewBaseBinding item2;
    public final FourViewBaseBinding item3;
    public final FourViewBaseBinding item4;
    public final FourViewBaseBinding item5;
    public final FourViewBaseBinding item6;
    public final FourViewBaseBinding item7;
    public final FourViewBaseBinding item8;
    public final FourViewBaseBinding item9;
    public final FourViewBaseBinding item10;
    public final FourViewBaseBinding item11;
    public final FourViewBaseBinding item12;

    /**
     * Placeholders arrive as already-built bindings, one per slot, rather than being created here.
     */
    public ShimmerPlaceholderBinding(DataBindingComponent _bindingComponent, View _root
        , ShimmerFrameLayout shimmerLayout
        , FourViewBaseBinding placeholder1
        , FourViewBaseBinding placeholder2
        , FourViewBaseBinding placeholder3
        , FourViewBaseBinding placeholder4
        , FourViewBaseBinding placeholder5
        , FourViewBaseBinding placeholder6
        , FourViewBaseBinding placeholder7
        , FourViewBaseBinding placeholder8
        , FourViewBaseBinding placeholder9
        , FourViewBaseBinding placeholder10
        , FourViewBaseBinding placeholder11
        , FourViewBaseBinding placeholder12) {
        // Passes 12 as the first superclass argument, where ActionButtonsBinding2 and
        // ProfileBaseBinding pass 0; the fields below are still null while that constructor runs.
        super(12, _root, _bindingComponent);
        // The shimmerLayout parameter becomes shimmer, and placeholderN becomes itemN for N from 1
        // to 12, with no null checks.
        this.shimmer = shimmerLayout;
        this.item1 = placeholder1;
        this.item2 = placeholder2;
        this.item3 = placeholder3;
        this.item4 = placeholder4;
        this.item5 = placeholder5;
        this.item6 = placeholder6;
        this.item7 = placeholder7;
        this.item8 = placeholder8;
        this.item9 = placeholder9;
        this.item10 = placeholder10;
        this.item11 = placeholder11;
        this.item12 = placeholder12;
    }
}
