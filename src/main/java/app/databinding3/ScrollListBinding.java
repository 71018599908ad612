/*
 * Abstract holder for a scrolling list layout with two icons, an input field, a fading-edge
 * RecyclerView and a scroll-down view. The constructor stores each view in a final field and
 * passes 0 as the first superclass argument.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.valtara.core.scroll.ScrollDownView;
import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;

public abstract class ScrollListBinding extends ViewDataBinding {
    public final AppCompatEditText inputField;
    public final AppCompatImageView leftIcon;
    public static final int defaultValue;
    public final FadingEdgeRecyclerView recyclerView;
    public final AppCompatImageView rightIcon;
    public final ScrollDownView scrollDownView;

    static {
        // Assigned once at class load and never changed, since the field is final.
        defaultValue = 0;
    }

    public ScrollListBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatEditText appCompatEditText, FadingEdgeRecyclerView fadingEdgeRecyclerView, ScrollDownView scrollDownView2) {
        super(0, _root, _bindingComponent);
        // The first image view becomes leftIcon and the second rightIcon, so callers must pass
        // them in that order.
        this.leftIcon = appCompatImageView;
        this.rightIcon = appCompatImageView2;
        // The edit text comes third in the argument list, after both icons.
        this.inputField = appCompatEditText;
        this.recyclerView = fadingEdgeRecyclerView;
        this.scrollDownView = scrollDownView2;
    }
}
