/*
 * Binds a layout of a root frame, an image view and a relative layout, and keeps only the root as
 * a field. Changes are tracked in one flag word guarded by the instance lock: f clears it, n sets
 * it to 1 and then calls s, and l reports whether it is nonzero.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public final class AvatarItemBinding extends ViewDataBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1, so l reports true from the start; the constructor's n call then sets it to 1.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    static {
        viewIdMap.put(2131363419, 1);
        viewIdMap.put(2131362196, 2);
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    public AvatarItemBinding(View view) {
        // Array size 3 covers the root at index 0 and the two mapped views at 1 and 2.
        this(view, androidx.databinding.ViewDataBinding.p(view, 3, null, viewIdMap));
    }

    private AvatarItemBinding(View view, Object[] objArr) {
        super(0, view, null);
        RelativeLayout layout = (RelativeLayout) objArr[2];
        AppCompatImageView imageView = (AppCompatImageView) objArr[1];
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        v(view);
        n();
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released.
        s();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
