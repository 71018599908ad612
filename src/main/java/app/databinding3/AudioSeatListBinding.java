/*
 * Abstract binding for a seat list screen that keeps final references to an avatar image, a
 * container, a refreshable RecyclerView, a search input, a nested shimmer binding, a progress bar
 * and a footer, plus an AddToSeatViewModel field. The constructor passes 4 and the root up to
 * ViewDataBinding and stores each view it is given.
 */
package app.databinding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.garbebex.valtara.ui.audio.add_to_seat.AddToSeatViewModel;

public abstract class AudioSeatListBinding extends ViewDataBinding {
  /**
   * Not final and not set by the constructor, so it is null until something assigns it.
   */
  public AddToSeatViewModel viewModel;
  
  public final ImageView avatar;
  
  public final ConstraintLayout container;
  
  public final LinearLayout footer;
  
  public final ShimmerListBinding4 presenter;
  
  public final ContentLoadingProgressBar progressBar;
  
  public final SwipeRefreshLayout refreshLayout;
  
  public final RecyclerView seatList;
  
  public final AppCompatEditText searchInput;
  
  /**
   * Parameter order differs from field order: the RecyclerView and SwipeRefreshLayout come before
   * the search input, and the footer LinearLayout is last, so call sites must follow this list.
   */
  public AudioSeatListBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatEditText appCompatEditText, ShimmerListBinding4 usersListShimmerBinding, ContentLoadingProgressBar contentLoadingProgressBar, LinearLayout linearLayout) {
    super(4, root, bindingComponent);
    this.avatar = imageView;
    this.container = constraintLayout;
    this.seatList = recyclerView;
    this.refreshLayout = swipeRefreshLayout;
    this.searchInput = appCompatEditText;
    this.presenter = usersListShimmerBinding;
    this.progressBar = contentLoadingProgressBar;
    this.footer = linearLayout;
  }
}
