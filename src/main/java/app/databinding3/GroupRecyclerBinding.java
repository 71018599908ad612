package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;
import io.garbebex.valtara.core.ViewState;

/**
 * Layout with a constraint Group, an action button, a container and a list (fragment_room_style), with the
 * screen's viewState as its variable.
 */
public abstract class GroupRecyclerBinding extends ViewDataBinding {

    public static final int sIncludes = 0;
    /**
     * A ConstraintLayout Group applies its visibility to all of its referenced views at once.
     */
    public final Group group;
    public final PrimaryGradientButton actionButton;
    public final ConstraintLayout container;
    public final RecyclerView recyclerView;
    public ViewState mViewState;

    public GroupRecyclerBinding(androidx.databinding.DataBindingComponent component, View root, Group group2, PrimaryGradientButton primaryGradientButton, ConstraintLayout constraintLayout, RecyclerView recyclerView2) {
        super(0, root, component);
        this.group = group2;
        this.actionButton = primaryGradientButton;
        this.container = constraintLayout;
        this.recyclerView = recyclerView2;
    }

    public ViewState getViewState() {
        return mViewState;
    }

    /** Stores the screen state (RoomStyleFragment sets it on each change) and schedules a rebind. */
    public void setViewState(ViewState viewState) {
        mViewState = viewState;
        n();
    }

    public static GroupRecyclerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_room_style, null, false);
    }
}
