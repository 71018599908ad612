/*
 * Holds a single title TextView, final and set once by a subclass, with zero observed fields
 * passed to the base.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
        , TextView titleView
    ) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
    }
}
