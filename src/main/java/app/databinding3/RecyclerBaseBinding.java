/*
 * Holds a single RecyclerView as listView and inflates its layout through DataBindingUtil.inflate,
 * returning the binding typed as this base class.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final static int DEFAULT_FLAG = 0;
    public final RecyclerView listView;

    public RecyclerBaseBinding(DataBindingComponent bindingComponent, View root,
        RecyclerView listView) {
        super(0, root, bindingComponent);
        this.listView = listView;
    }

    /** Inflates the layout of this binding into parent. */
    public static RecyclerBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed through unchanged: with true, the inflated root is also added
        // to parent, and with false it is only returned in the binding.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558613, parent, attachToParent);
    }
}
