/*
 * Holds typed references to a list screen's views: a RecyclerView, an empty-state text view, and
 * two PrimaryGradientButton actions inside a bottom ConstraintLayout container. A subclass passes
 * in views it has already found, and the constructor stores each one in a public final field; this
 * class keeps no dirty flags and binds no values.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.buttons.PrimaryGradientButton;

public abstract class ButtonListBaseBinding extends ViewDataBinding {
    public final PrimaryGradientButton exitWaitList;
    public final AppCompatTextView emptyMessage;
    public final ConstraintLayout bottomContainer;
    public final PrimaryGradientButton joinWaitList;
    public final RecyclerView itemList;

    /**
     * The parameters come in alphabetical order (bottomContainer, emptyMessage, exitWaitList,
     * itemList, joinWaitList), not in field declaration order, so callers must pass views in this
     * sequence.
     */
    public ButtonListBaseBinding(DataBindingComponent bindingComponent, View root,
        ConstraintLayout bottomContainer, AppCompatTextView emptyMessage, PrimaryGradientButton exitWaitList,
        RecyclerView itemList, PrimaryGradientButton joinWaitList) {
        super(0, root, bindingComponent);
        this.bottomContainer = bottomContainer;
        this.emptyMessage = emptyMessage;
        this.exitWaitList = exitWaitList;
        this.itemList = itemList;
        this.joinWaitList = joinWaitList;
    }
}
