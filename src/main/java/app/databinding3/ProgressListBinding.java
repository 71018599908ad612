/*
 * Abstract binding that holds a RecyclerView and a progress view, with no bound variables.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.garbebex.valtara.ui.view.GarbebexProgressView;

public abstract class ProgressListBinding extends ViewDataBinding {

    public static final int sIncludes = 0;
    public final RecyclerView recyclerView;
    public final GarbebexProgressView progressView;

    /**
     * The recyclerView parameter shadows the field of the same name, so the this prefix is what
     * stores it.
     */
    public ProgressListBinding(DataBindingComponent component, View root, RecyclerView recyclerView, GarbebexProgressView garbebexProgressView) {
        super(0, root, component);
        this.recyclerView = recyclerView;
        this.progressView = garbebexProgressView;
    }
}
