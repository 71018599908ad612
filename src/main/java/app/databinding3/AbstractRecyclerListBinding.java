/*
 * Holds a titled list screen: a title, a RecyclerView, and a text shown for the empty case, inside
 * a ConstraintLayout. It declares no variables and watches no observables.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerListBinding extends ViewDataBinding {
    public static final int NONE;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final android.widget.TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * emptyText and titleText are both TextView, so their order is checked only by position.
     */
    public AbstractRecyclerListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView emptyText
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.emptyText = emptyText;
        this.recyclerList = recyclerList;
        this.titleText = titleText;
    }
}
