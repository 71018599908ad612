/*
 * Concrete ViewDataBinding with no views or variables. n marks mDirtyFlags and calls s, l reports
 * whether that mark is still set, and f only clears it.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PlaceholderBinding3 extends ViewDataBinding {

    public long mDirtyFlags;

    public PlaceholderBinding3(int i, View root, Object obj) {
        super(i, root, obj);
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void f() {
        // Clearing is all the binding work there is, so l returns false right after this until n
        // runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
