/*
 * Abstract data-binding base that only stores two views handed to its constructor, a message
 * TextView and a ConstraintLayout, and adds no binding logic of its own.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class EmptyStateBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ConstraintLayout emptyLayout;
    public final TextView messageText;

    public EmptyStateBaseBinding(View round, TextView roundTitle, ConstraintLayout roundResultLayout2, androidx.databinding.DataBindingComponent _bindingComponent) {
        super(0, round, _bindingComponent);
        this.messageText = roundTitle;
        this.emptyLayout = roundResultLayout2;
    }
}
