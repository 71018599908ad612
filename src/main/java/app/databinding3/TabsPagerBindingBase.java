/*
 * Holds a list header binding, a content layout, an empty view with its text, and a RecyclerView.
 * It also has a public MembersAdminTabsViewModel field with no setter in this class.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.audio.members.admin.tabs.MembersAdminTabsViewModel;

public abstract class TabsPagerBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * No setter or rebind request exists in this class, so writing this field does not by itself
   * refresh any view.
   */
  public MembersAdminTabsViewModel mTabsAdapter;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ShimmerBinding listHeader;

  @NonNull
  public final RecyclerView listView;

  public TabsPagerBindingBase(DataBindingComponent _bindingComponent, View _root,
      ShimmerBinding listHeader, ConstraintLayout contentLayout, View emptyView, TextView emptyText,
      RecyclerView listView) {
    // Two local field observer slots are reserved, so a subclass may watch observables under ids 0
    // and 1.
    super(2, _root, _bindingComponent);
    this.listHeader = listHeader;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
    this.emptyText = emptyText;
    this.listView = listView;
  }
}
