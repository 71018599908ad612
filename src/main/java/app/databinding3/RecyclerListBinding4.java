/*
 * Abstract binding for a list section with a RelativeLayout container, an action button, a nested
 * ShimmerLoadingBinding called emptyState, a RecyclerView and a divider view.
 */
package app.databinding3;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class RecyclerListBinding4 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout contentContainer;
    @NonNull
    public final PrimaryGradientButton actionButton;
    @NonNull
    public final ShimmerLoadingBinding emptyState;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;

    public RecyclerListBinding4(androidx.databinding.DataBindingComponent bindingComponent, View rootView, RelativeLayout contentContainer, PrimaryGradientButton actionButton, ShimmerLoadingBinding emptyState, RecyclerView recyclerView, View divider) {
        // Passes 1 to ViewDataBinding rather than 0; emptyState is a nested binding, not a View,
        // so callers reach its views through it.
        super(1, rootView, bindingComponent);
        this.contentContainer = contentContainer;
        this.actionButton = actionButton;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.divider = divider;
    }
}
