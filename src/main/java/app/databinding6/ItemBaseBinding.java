/*
 * Abstract base that adds only a DEFAULT_VALUE field and forwards its three constructor arguments
 * unchanged to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;

public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemBaseBinding(final int _localFieldCount, final View _root,
      final Object _bindingComponent) {
    super(_localFieldCount, _root, _bindingComponent);
  }
}
