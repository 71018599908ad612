/*
 * Abstract binding for a list screen: a ConstraintLayout root, a FrameLayout, a nested
 * ShimmerListBinding as header, and a FadingEdgeRecyclerView.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.garbebex.valtara.ui.view.FadingEdgeRecyclerView;

public abstract class FadingEdgeListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ShimmerListBinding header;
    @NonNull
    public final FadingEdgeRecyclerView listView;

    public FadingEdgeListBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view, final ConstraintLayout root, final FrameLayout frameLayout, final ShimmerListBinding header, final FadingEdgeRecyclerView listView) {
        // Passes 1, not 0, as the first ViewDataBinding argument; header is a nested binding
        // object rather than a View.
        super(1, view, bindingComponent);
        this.root = root;
        this.frameLayout = frameLayout;
        this.header = header;
        this.listView = listView;
    }
}
