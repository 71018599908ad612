/*
 * Holds the views of a layout as final fields, each stored once by the constructor. The views are
 * a back button, a toolbar layout, a RecyclerView, emptyLayout, a SwipeRefreshLayout and a nested
 * ShimmerListBinding2.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class RoomListBinding6 extends ViewDataBinding {
    public final AppCompatImageView backButton;
    public final ConstraintLayout emptyLayout;
    public final RecyclerView listView;
    public final ShimmerListBinding2 shimmerItem;
    public final GarbebexConstraintLayout toolbarLayout;
    public final SwipeRefreshLayout refreshLayout;

    public RoomListBinding6(DataBindingComponent bindingComponent, View root, AppCompatImageView backButton, GarbebexConstraintLayout toolbarLayout, RecyclerView listView, ConstraintLayout emptyLayout, ShimmerListBinding2 shimmerItem, SwipeRefreshLayout refreshLayout) {
        // 1 matches the single nested binding field, shimmerItem, just as ShimmerListBinding2
        // passes 4 for its four.
        super(1, root, bindingComponent);
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.listView = listView;
        this.emptyLayout = emptyLayout;
        this.shimmerItem = shimmerItem;
        this.refreshLayout = refreshLayout;
    }
}
