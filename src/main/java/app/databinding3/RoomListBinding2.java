/*
 * Abstract binding over a root layout, a nested ShimmerListBinding4, a RecyclerView, a
 * LinearLayout and a footer layout. It also holds a WaitListModel field that starts null because
 * the constructor never sets it.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.valtara.waitlist.WaitListModel;

public abstract class RoomListBinding2 extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout rootLayout;

    /**
     * A child binding object rather than a View, so its views are reached through its own fields.
     */
    public final ShimmerListBinding4 headerView;

    public final RecyclerView recyclerView;

    public final LinearLayout emptyLayout;

    public final ConstraintLayout footerLayout;

    public WaitListModel mItemModel;

    public RoomListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            ConstraintLayout rootLayout, ShimmerListBinding4 headerView, RecyclerView recyclerView,
                            LinearLayout emptyLayout, ConstraintLayout footerLayout) {
        // The first superclass argument is 2 here, as in BoostPositionBinding.
        super(2, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.footerLayout = footerLayout;
    }

}
