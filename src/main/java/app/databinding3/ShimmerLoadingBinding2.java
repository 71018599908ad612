/*
 * Binds a layout whose only held view is a ShimmerFrameLayout, stored by the constructor after
 * ViewDataBinding is set up with 0 as the first argument. dirtyFlags starts at 0: n() sets 0x1 and
 * calls s(), l() tests for nonzero, and f() clears it, all under this object's monitor. q()
 * returns false.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding2 extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public long dirtyFlags;

    @Override
    public final boolean l() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public ShimmerLoadingBinding2(DataBindingComponent bindingComponent, View root, ShimmerFrameLayout shimmerLayout) {
        super(0, root, bindingComponent);
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        s();
    }

}
