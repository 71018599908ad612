/*
 * Binding for a FrameLayout root holding one TextView, with no bound variables. The constructor
 * finds both views through ViewDataBinding.p with a two-slot array, passes the TextView to
 * TitleBaseBinding and calls n(); f() then only clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class FrameBinding4 extends TitleBaseBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // views
    static {
        // The single key maps to slot 1, read as the TextView; slot 0 has no entry and is read as
        // the FrameLayout root.
        viewIndexes.put(2131365240, 1);
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    /**
     * All ones until the n() call in the constructor resets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final FrameLayout mboundView0;

    public FrameBinding4(View root) {
        this(root, ViewDataBinding.p(root, 2, null, viewIndexes));
    }

    private FrameBinding4(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);

            mboundView0 = (FrameLayout) bindings[0];
            this.mboundView0.setTag(null);
        v(root);
        // listeners
        n();
    }
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
