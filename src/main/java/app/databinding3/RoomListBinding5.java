/*
 * Abstract binding for a room list screen that holds a swipe-to-refresh layout, a recycler view, a
 * root layout and a divider. It also holds five fields typed as other classes from this program.
 * The constructor stores every argument once in a final field and does no binding work.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.EmptyResultState;
import view.ViewSignInAlertBinding;

/**
 * Holds the list screen's views. Three fields hold included bindings rather than views: header,
 * emptyState (a ViewSignInAlertBinding) and loadingState (a EmptyResultState).
 */
public abstract class RoomListBinding5 extends androidx.databinding.ViewDataBinding  {

    public final ShimmerPlaceholderBinding header;
    /**
     * Go by the types: emptyState is a ViewSignInAlertBinding and emptyStateView a
     * ShimmerListBinding5, while loadingState is an EmptyResultState and loadingStateView a
     * SettingsRowBinding.
     */
    public final ViewSignInAlertBinding emptyState;
    public final EmptyResultState loadingState;
    public final SettingsRowBinding loadingStateView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final View topDivider;
    public final ShimmerListBinding5 emptyStateView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public RoomListBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, ShimmerPlaceholderBinding header,
                            ViewSignInAlertBinding emptyState, EmptyResultState loadingState,
                            SettingsRowBinding loadingStateView, RecyclerView recyclerView,
                            ConstraintLayout rootLayout, View topDivider, ShimmerListBinding5 emptyStateView,
                            SwipeRefreshLayout swipeRefreshLayout) {
        // This passes 8 where the other abstract bindings in this package pass 0.
        super(8, root, bindingComponent);
        this.header = header;
        this.emptyState = emptyState;
        this.loadingState = loadingState;
        this.loadingStateView = loadingStateView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.topDivider = topDivider;
        this.emptyStateView = emptyStateView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
