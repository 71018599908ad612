/*
 * Abstract binding that keeps a close icon, a GarbebexConstraintLayout root, a RecyclerView
 * category list and a divider view in final fields, plus a public mFragment field for a
 * RoomReportCategoryFragment.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.video.report.category.RoomReportCategoryFragment;
import io.common.ui.views.background.GarbebexConstraintLayout;

public abstract class RoomReportCategoryBinding extends ViewDataBinding {
  /**
   * Plain mutable field that stays null until assigned; the constructor does not set it.
   */
  public RoomReportCategoryFragment mFragment;

  public final AppCompatImageView closeIcon;

  public final GarbebexConstraintLayout rootLayout;

  public final RecyclerView categoryList;

  public final View divider;

  public RoomReportCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView closeIcon, GarbebexConstraintLayout rootLayout, RecyclerView categoryList,
      View divider) {
    // A local field count of zero reserves no observable slots.
    super(0, _root, _bindingComponent);
    this.closeIcon = closeIcon;
    this.rootLayout = rootLayout;
    this.categoryList = categoryList;
    this.divider = divider;
  }
}
