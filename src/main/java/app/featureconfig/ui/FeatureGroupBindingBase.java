/*
 * Base for the feature group row binding: keeps the title text view and divider handed in by the
 * subclass, plus the data holder the subclass reads when it binds.
 */
package app.featureconfig.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.garbebex.devtools.domain.entity.FeatureGroupDataHolder;

public abstract class FeatureGroupBindingBase extends ViewDataBinding {

  /**
   * Read by FeatureGroupBinding.f() on each pass; when null, the title gets a null header.
   */
  public FeatureGroupDataHolder dataHolder;

  public FeatureGroupBindingBase(
      DataBindingComponent _bindingComponent, View _root, AppCompatTextView titleView, View divider) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.divider = divider;
  }

  public final AppCompatTextView titleView;
  public final View divider;

  public static final int NO_INDEX = 0;
}
