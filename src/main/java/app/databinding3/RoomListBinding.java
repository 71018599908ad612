/*
 * Abstract binding base holding a RecyclerView and a TextView, both assigned once in the
 * constructor. A static inflate returns it for a fixed layout resource.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RoomListBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyText;

    public RoomListBinding(DataBindingComponent bindingComponent, View view, RecyclerView listView, TextView emptyText) {
        super(0, view, bindingComponent);
        this.listView = listView;
        this.emptyText = emptyText;
    }

    /** Inflates the layout of this binding into parent. */
    public static RoomListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The generic result is cast to RoomListBinding on return, so a layout with a different
        // binding fails with ClassCastException.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558527, parent, attachToParent);
    }
}
