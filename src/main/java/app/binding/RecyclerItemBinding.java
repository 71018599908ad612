/*
 * Concrete binding for a layout holding a single RecyclerView, with no data to bind: n() sets a
 * refresh flag and calls s(), f() clears it, l() reports it, and q() turns down every
 * notification.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding extends ViewDataBinding
{
    public static final int version;
    public final RecyclerView recyclerView;
    /**
     * Holds 1 after n() and 0 after f(), and is accessed only under the instance monitor.
     */
    public long dirtyFlags;
    
    public RecyclerItemBinding(final DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }
    
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.s();
    }
    
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    static {
        // Set in the static block, so version is not a compile-time constant and is read at run
        // time.
        version = 0;
    }
}
