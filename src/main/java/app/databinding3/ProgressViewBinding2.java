/*
 * Binding for a FrameLayout root with a single GarbebexProgressView child at slot 1. Only the root
 * is stored, and executeBindings binds nothing: it just clears the flag that invalidateAll sets to
 * 1.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding2.BaseBinding;
import io.garbebex.valtara.ui.view.GarbebexProgressView;

public final class ProgressViewBinding2 extends BaseBinding {

  public final FrameLayout root;

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at -1, so hasPendingBindings is true from construction until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(2131364221, 1);
    }

    public ProgressViewBinding2(View view) {
        // Two slots: slot 0 is the root, and slot 1 comes from the single viewIds entry.
        this(view, ViewDataBinding.p(view, 2, null, viewIds));
    }

    private ProgressViewBinding2(View view, Object[] objects) {
        super(0, view, null);
        GarbebexProgressView progressBar = (GarbebexProgressView) objects[1];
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
