/*
 * A minimal binding with one bound view, stored after ViewDataBinding is set up with 0 as its
 * first argument.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Holds only the root GarbebexConstraintLayout passed in by the caller.
 */
public abstract class ItemBackgroundLayoutBinding extends ViewDataBinding {
  public final GarbebexConstraintLayout rootLayout;

  public ItemBackgroundLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      GarbebexConstraintLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
  }
}
