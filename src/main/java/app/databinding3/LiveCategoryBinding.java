/*
 * Holds the views of a live category screen, including four child bindings for included layouts, a
 * swipe-to-refresh list and a chip view. The constructor stores each one; the category field is
 * the only value left to set later.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.home.live.category.LiveCategoryViewModel;
import view.ViewSignInAlertBinding;
import view.EmptyResultState;

public abstract class LiveCategoryBinding extends ViewDataBinding {
    /**
     * toolbar, chipGroup, bannerView and emptyState hold bindings of included layouts, not views;
     * reach their views through those objects.
     */
    public final ShimmerPlaceholderBinding toolbar;
    public final ViewSignInAlertBinding chipGroup;
    public final SettingsRowBinding bannerView;
    public final RecyclerView recyclerView;
    public final ShimmerListBinding5 emptyState;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public LiveCategoryViewModel category;
    public final ConstraintLayout layout;
    public final EmptyResultState chipView;

    public LiveCategoryBinding(final DataBindingComponent _bindingComponent, final View _root,
            final ShimmerPlaceholderBinding toolbar, final ViewSignInAlertBinding chipGroup,
            final EmptyResultState chipView, final SettingsRowBinding bannerView,
            final RecyclerView recyclerView, final ConstraintLayout layout,
            final ShimmerListBinding5 emptyState, final SwipeRefreshLayout swipeRefresh) {
        super(8, _root, _bindingComponent);
        // The constructor takes chipView third and layout sixth, not in field order, so match
        // arguments by type and name when calling it.
        this.toolbar = toolbar;
        this.chipGroup = chipGroup;
        this.chipView = chipView;
        this.bannerView = bannerView;
        this.recyclerView = recyclerView;
        this.layout = layout;
        this.emptyState = emptyState;
        this.swipeRefresh = swipeRefresh;
    }
}
