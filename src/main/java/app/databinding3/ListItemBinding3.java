/*
 * Typed holder for an item with a name text, a votes text and a content layout, set once by a
 * subclass with zero observed fields. inflate hands the layout id, parent and attach flag to
 * DataBindingUtil. With attachToParent true the new view is added to parent, and the generic
 * result is cast to ListItemBinding3.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ListItemBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView nameView;

    public final LinearLayout contentLayout;

    public final TextView votesView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView nameView,
            LinearLayout contentLayout, TextView votesView) {
        super(0, root, bindingComponent);
        this.nameView = nameView;
        this.contentLayout = contentLayout;
        this.votesView = votesView;
    }

    /** Inflates view_poll (the valtara mapper builds ListItemBinding3Impl for it). */
    public static ListItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent,
            boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_poll, parent, attachToParent);
    }
}
