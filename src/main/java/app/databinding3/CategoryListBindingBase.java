/*
 * Holds typed references to the views of a list layout and one slot for an AudioCategoryViewModel.
 * Several of the view fields are nested bindings rather than plain views. A concrete subclass
 * hands every view to the constructor, and those fields then stay fixed for the binding's
 * lifetime. Only the view model changes afterwards, through the setter, which asks the binding to
 * refresh.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import view.EmptyResultState;
import view.ViewSignInAlertBinding;

import io.garbebex.valtara.ui.home.community.category.AudioCategoryViewModel;

public abstract class CategoryListBindingBase extends ViewDataBinding {
  @NonNull
  public final ShimmerPlaceholderBinding appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ViewSignInAlertBinding searchBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EmptyResultState tabBar;

  @NonNull
  public final ShimmerListBinding5 statusView;

  /**
   * Public and mutable, so code that writes this field directly skips the invalidateAll call that
   * the setter makes.
   */
  public AudioCategoryViewModel mCategoryViewModel;

  @NonNull
  public final SettingsRowBinding emptyState;

  public CategoryListBindingBase(DataBindingComponent _bindingComponent, View _root,
      ShimmerPlaceholderBinding appBar, ViewSignInAlertBinding searchBar, EmptyResultState tabBar,
      SettingsRowBinding emptyState, RecyclerView listView, ConstraintLayout contentLayout,
      ShimmerListBinding5 statusView, SwipeRefreshLayout refreshLayout) {
    // The first argument is the ViewDataBinding local field count, so any observed field in a
    // subclass must use an id from 0 to 7.
    super(8, _root, _bindingComponent);
    this.appBar = appBar;
    this.searchBar = searchBar;
    this.tabBar = tabBar;
    this.emptyState = emptyState;
    this.listView = listView;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
  }

  public AudioCategoryViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  /** Stores the category view model and rebinds every view from it. */
  public void setCategoryViewModel(AudioCategoryViewModel categoryViewModel) {
    // The field is written before invalidateAll, so any rebind that call triggers sees the new
    // model; null is stored as given.
    this.mCategoryViewModel = categoryViewModel;
    invalidateAll();
  }
}
