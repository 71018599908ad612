/*
 * Binds a FrameLayout root holding a GarbebexProgressView, keeping dirty bits but no variables.
 * The constructor reads slots 0 and 1 from the array p() returns, then calls v() and n().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import app.databinding2.BaseBinding;
import io.garbebex.valtara.ui.view.GarbebexProgressView;

public final class ProgressOverlayBindingImpl extends BaseBinding  {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.progress_view, 1);
    }

    /**
     * -1L sets all 64 bits; the constructor's n() call replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout mboundView0;

    public ProgressOverlayBindingImpl(View root) {
        this(root, ViewDataBinding.p(root, 2, null, viewIds));
    }

    private ProgressOverlayBindingImpl(View root, Object[] bindings) {
        // Passes 0 and a null component to BaseBinding; the progress view gets no field of its
        // own.
        super(0, root, null);
        // The cast throws ClassCastException if slot 1 holds any other view type.
        final GarbebexProgressView progressView = (GarbebexProgressView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        v(root);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
