/*
 * Declares an abstract binding that holds a root ConstraintLayout and four divider views passed to
 * its constructor.
 */
package app.databinding3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SeatDividersBinding extends androidx.databinding.ViewDataBinding {
    // views
    public final ConstraintLayout rootLayout;
    public final View topDivider;
    public final View bottomDivider;
    public final View leftDivider;
    public final View rightDivider;

    public SeatDividersBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout root
        , View topDivider
        , View bottomDivider
        , View leftDivider
        , View rightDivider
        ) {
        super(0, _root, _bindingComponent);
        // The root parameter is stored as rootLayout, separate from _root, which goes to the
        // superclass.
        this.rootLayout = root;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }
}
