/*
 * Binds one RecyclerView and no data. Its flag is set to 1 by n() before it calls s(), cleared by
 * f() and reported by l(), while q() always returns false.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSectionBinding extends ViewDataBinding
{
    public static final int version;
    public final RecyclerView recyclerView;
    /**
     * Holds 0 or 1, and is read and written only under this instance's monitor.
     */
    public long dirtyFlags;
    
    public RecyclerSectionBinding(final DataBindingComponent bindingComponent, final View view, final RecyclerView recyclerView) {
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
        // Because the value is given here rather than in the declaration, other classes read
        // version at run time instead of inlining 0.
        version = 0;
    }
}
