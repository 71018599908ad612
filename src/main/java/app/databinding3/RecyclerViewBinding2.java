/*
 * Abstract binding that keeps one RecyclerView in a final field and reserves no observable slots;
 * RecyclerListBinding6 extends it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerViewBinding2(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    // Stored as given, with no null check.
    this.recyclerView = recyclerView;
  }
}
