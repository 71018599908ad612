/*
 * Wraps a single RecyclerView with no data expressions; n() sets flag 1, l() reports it until f()
 * clears it, and rebinding changes no view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerListBinding5 extends ViewDataBinding {

    public long dirtyFlags;

    public final RecyclerView recyclerView;

    /**
     * The RecyclerView is the only view held; its adapter and layout manager are not touched here.
     */
    public RecyclerListBinding5(DataBindingComponent bindingComponent, View root_, RecyclerView recyclerView) {
        super(0, root_, bindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // Returns false for every localFieldId, so no reported change marks this binding dirty.
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
