/*
 * Binding for a FrameLayout root that holds one child FrameLayout, which it hands to
 * FrameBinding2. It binds no data, so executeBindings only clears the flag that invalidateAll sets
 * to 1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class TransitionManager2 extends FrameBinding2 {

  public final FrameLayout root;

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * The value -1 keeps hasPendingBindings true until executeBindings first runs.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(2131363004, 1);
    }
    
    public TransitionManager2(View view) {
        // Two slots: slot 0 is the root, kept here, and slot 1 is the child from the single
        // viewIds entry, passed to the superclass.
        this(view, ViewDataBinding.p(view, 2, null, viewIds));
    }

    private TransitionManager2(View view, Object[] objects) {
        super(null, view, (FrameLayout) objects[1]);
        root = (FrameLayout) objects[0];
        root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    
    

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
