package app.databinding3;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.databinding.e_2;
import androidx.databinding.o_2;

/**
 * Abstract holder for a ShimmerFrameLayout and twelve FourViewBaseBinding placeholders, each final
 * and set once in the constructor, in parameter order.
 */
public abstract class ShimmerPlaceholderBinding extends o_2 {
    public final ShimmerFrameLayout shimmerLayout;
    public final FourViewBaseBinding placeholder1;
    public final FourViewBaseBinding placeholder2;
    public final FourViewBaseBinding placeholder3;
    public final FourViewBaseBinding placeholder4;
    public final FourViewBaseBinding placeholder5;
    public final FourViewBaseBinding placeholder6;
    public final FourViewBaseBinding placeholder7;
    public final FourViewBaseBinding placeholder8;
    public final FourViewBaseBinding placeholder9;
    public final FourViewBaseBinding placeholder10;
    public final FourViewBaseBinding placeholder11;
    public final FourViewBaseBinding placeholder12;

    public ShimmerPlaceholderBinding(e_2 _bindingComponent, View _root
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
        // 12 is passed up here, equal to the number of nested placeholder bindings, while the
        // other holders in this package, which nest no bindings, pass 0.
        super(12, _root, _bindingComponent);
        this.shimmerLayout = shimmerLayout;
        this.placeholder1 = placeholder1;
        this.placeholder2 = placeholder2;
        this.placeholder3 = placeholder3;
        this.placeholder4 = placeholder4;
        this.placeholder5 = placeholder5;
        this.placeholder6 = placeholder6;
        this.placeholder7 = placeholder7;
        this.placeholder8 = placeholder8;
        this.placeholder9 = placeholder9;
        this.placeholder10 = placeholder10;
        this.placeholder11 = placeholder11;
        this.placeholder12 = placeholder12;
    }
}
