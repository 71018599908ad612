/*
 * Declares an abstract binding for a refreshable list screen: a RecyclerView inside
 * swipe-to-refresh and frame containers, plus a gradient button. Nested bindings or custom views
 * fill the header, footer, loading and state areas. The constructor only stores the nine
 * references it is given, so the view lookup and any update logic must come from subclasses.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.common.ui.views.buttons.PrimaryGradientButton;

import view.EmptyResultState;
import view.ViewSignInAlertBinding;

public abstract class AbstractListRefreshBinding extends androidx.databinding.ViewDataBinding {

    public final PrimaryGradientButton gradientButton;
    public final ViewSignInAlertBinding listHeader;
    public final EmptyResultState listFooter;
    public final SettingsRowBinding loadingView;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootViewLayout;
    public final ShimmerListBinding5 stateView;
    public final FrameLayout swipeLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;

    public AbstractListRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            PrimaryGradientButton gradientButton, ViewSignInAlertBinding listHeader, EmptyResultState listFooter,
            SettingsRowBinding loadingView, RecyclerView recyclerView, ConstraintLayout rootViewLayout,
            ShimmerListBinding5 stateView, FrameLayout swipeLayout, SwipeRefreshLayout swipeRefreshLayout) {
        super(4, root, bindingComponent);
        // Each field is final and assigned exactly once here, after the super call. A reference
        // passed as null stays null for the life of the object, and no field can be swapped to
        // another view later.
        this.gradientButton = gradientButton;
        this.listHeader = listHeader;
        this.listFooter = listFooter;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.rootViewLayout = rootViewLayout;
        this.stateView = stateView;
        this.swipeLayout = swipeLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
