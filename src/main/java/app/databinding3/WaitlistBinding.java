/*
 * Abstract holder for a live wait-list layout: six final view references, including the nested
 * ShimmerListBinding4 emptyState, and a mutable viewModel that stays null until it is assigned.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.video.waitlist.admin.LiveWaitListViewModel;

public abstract class WaitlistBinding extends ViewDataBinding {
    public LiveWaitListViewModel viewModel;
    public final LinearLayout listContainer;
    public final ShimmerListBinding4 emptyState;
    public final View divider;
    public final RecyclerView waitlistRecycler;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;

    public WaitlistBinding(DataBindingComponent bindingComponent, View root, LinearLayout listContainer, ShimmerListBinding4 emptyState, ConstraintLayout rootLayout, RecyclerView waitlistRecycler, View divider, TextView titleText) {
        // Passes 3 as the first base-constructor argument, unlike the 0 used by the view-only
        // holders in this package; viewModel is not set here.
        super(3, root, bindingComponent);
        this.listContainer = listContainer;
        this.emptyState = emptyState;
        this.rootLayout = rootLayout;
        this.waitlistRecycler = waitlistRecycler;
        this.divider = divider;
        this.titleText = titleText;
    }
}
