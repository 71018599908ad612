/*
 * Holds the fragment container and content layout references that a subclass passes in; both are
 * final and are never reassigned.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBindingBase extends ViewDataBinding {
  public final FragmentContainerView fragmentContainer;

  public final ConstraintLayout contentLayout;

  public FragmentHostBindingBase(DataBindingComponent _bindingComponent, View _root,
      FragmentContainerView fragmentContainer, ConstraintLayout contentLayout) {
    // A local field count of 0 means this binding reserves no observer slots.
    super(0, _root, _bindingComponent);
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
  }
}
