/*
 * Holds three views of one inflated layout as final fields: a root constraint layout, a content
 * LinearLayout and an action button, each set once by the constructor. The static inflate builds
 * an instance by handing a layout id to DataBindingUtil.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import io.common.ui.views.background.GarbebexConstraintLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ConstraintGradientBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Always 0, the same value the constructor passes as the first super argument.
     */
    public static final int LOCAL_FIELD_COUNT;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ConstraintGradientBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        ,GarbebexConstraintLayout rootLayout
        ,LinearLayout contentLayout
        ,io.common.ui.views.buttons.PrimaryGradientButton actionButton
        
    ) {
      // Java runs this super call before the three assignments below, so any code in the
      // superclass constructor sees these fields as null.
      super(0, _root, _bindingComponent);
      this.rootLayout = rootLayout;
      this.contentLayout = contentLayout;
      this.actionButton = actionButton;
    }
public final GarbebexConstraintLayout rootLayout;

public final LinearLayout contentLayout;

public final io.common.ui.views.buttons.PrimaryGradientButton actionButton;

    public static ConstraintGradientBinding inflate(android.view.LayoutInflater inflater) {
        // The parent is null and attach is false, so the returned root is not attached and the
        // caller must add it to a view hierarchy.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558588, null, false);
    }
}
