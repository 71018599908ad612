/*
 * Typed holder for a RecyclerView and its constraint-layout root, both final and set once by a
 * subclass; the base receives zero as the observed-field count.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding7 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerListBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
    ) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }
}
