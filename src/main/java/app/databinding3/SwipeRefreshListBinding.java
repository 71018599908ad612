/*
 * Abstract binding for a SwipeRefreshLayout list. It keeps a retry button, a RecyclerView, a
 * FrameLayout content area, a ConstraintLayout root and header, footer, empty and loading parts
 * typed SettingsRowBinding, ShimmerListBinding5, ViewSignInAlertBinding and EmptyResultState, all
 * in final fields.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.EmptyResultState;
import view.ViewSignInAlertBinding;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
  public final PrimaryGradientButton retryButton;

  /**
   * emptyView and loadingView are nested bindings of types ViewSignInAlertBinding and
   * EmptyResultState, not plain views.
   */
  public final ViewSignInAlertBinding emptyView;

  public final EmptyResultState loadingView;

  public final SettingsRowBinding headerView;

  public final RecyclerView listView;

  public final ConstraintLayout rootLayout;

  public final ShimmerListBinding5 footerView;

  public final FrameLayout contentFrame;

  public final SwipeRefreshLayout swipeRefresh;

  /**
   * All nine values are stored as passed, with no null checks.
   */
  public SwipeRefreshListBinding(DataBindingComponent _bindingComponent, View _root,
      PrimaryGradientButton retryButton, ViewSignInAlertBinding emptyView, EmptyResultState loadingView,
      SettingsRowBinding headerView, RecyclerView listView, ConstraintLayout rootLayout,
      ShimmerListBinding5 footerView, FrameLayout contentFrame, SwipeRefreshLayout swipeRefresh) {
    // Four local observable slots are reserved here, unlike the zero used by the other abstract
    // bindings in this package, so subclass slot ids run from 0 to 3.
    super(4, _root, _bindingComponent);
    this.retryButton = retryButton;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.headerView = headerView;
    this.listView = listView;
    this.rootLayout = rootLayout;
    this.footerView = footerView;
    this.contentFrame = contentFrame;
    this.swipeRefresh = swipeRefresh;
  }
}
