/*
 * Holds a positive and a negative gradient button as final fields. inflate passes a layout id, the
 * parent and the attach flag to DataBindingUtil, which builds the view and its binding.
 */
package app.databinding3;

import android.view.View;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class TwoButtonBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TwoButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,io.common.ui.views.buttons.PrimaryGradientButton positiveButton
        ,io.common.ui.views.buttons.PrimaryGradientButton negativeButton
        
    ) {
      // The 0 matches LOCAL_FIELD_COUNT. Both buttons are still null while the superclass
      // constructor runs.
      super(0, _root, _bindingComponent);
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
    }
public final io.common.ui.views.buttons.PrimaryGradientButton positiveButton;

public final io.common.ui.views.buttons.PrimaryGradientButton negativeButton;

    /** Inflates the layout of this binding into parent. */
    public static TwoButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // When attachToParent is false, parent still supplies the root's layout params and the
        // caller adds the view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558645, parent, attachToParent);
    }
}
