/*
 * Concrete binding for the action-list layout that binds no data: its flag word only records
 * whether a refresh was asked for. n() sets the flag and calls s(), f() clears it, l() reports it,
 * and q() turns down every change notification. The static table maps six layout ids to indices 1
 * through 6.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.common.ui.views.background.GarbebexLinearLayout;
import io.common.ui.views.buttons.PrimaryGradientButton;

public final class ActionListBindingImpl extends ActionListBinding
{
    public static final SparseIntArray viewIds;
    /**
     * Holds 1 after n() and 0 after f(). Every read and write happens under this instance's
     * monitor.
     */
    public long dirtyFlags;
    
    public ActionListBindingImpl(final DataBindingComponent bindingComponent, final View view, final GarbebexLinearLayout garbebexLinearLayout, final PrimaryGradientButton primaryGradientButton, final RecyclerView recyclerView) {
        super(bindingComponent, view, garbebexLinearLayout, primaryGradientButton, recyclerView);
    }
    
    /**
     * Binds nothing and only clears the flag, so l() returns false afterwards until n() runs
     * again.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    /**
     * True only between n() and the next f(). For example, n() then l() gives true, and after f()
     * it gives false.
     */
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
    
    /**
     * Always false: the class tracks no observable, so no notification marks it dirty.
     */
    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    static {
        // Layout view ids mapped to their binding indices
        viewIds = new SparseIntArray();
        ActionListBindingImpl.viewIds.put(2131364214, 1);
        ActionListBindingImpl.viewIds.put(2131364212, 2);
        ActionListBindingImpl.viewIds.put(2131364213, 3);
        ActionListBindingImpl.viewIds.put(2131362884, 4);
        ActionListBindingImpl.viewIds.put(2131362958, 5);
        ActionListBindingImpl.viewIds.put(2131362957, 6);
    }
}
