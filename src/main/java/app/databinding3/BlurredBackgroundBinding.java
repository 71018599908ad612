/*
 * Provides a concrete binding for a layout with a blurred image view. It has no bound variables,
 * so its update pass only clears the dirty flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import io.garbebex.valtara.ui.view.BlurredImageView;

public final class BlurredBackgroundBinding extends BlurredImageBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three view IDs take slots 1 to 3. The constructor shown here receives the blurred view
        // directly.
        sViewsWithIds.put(2131363990, 1);
        sViewsWithIds.put(2131363988, 2);
        sViewsWithIds.put(2131363991, 3);
    }

    public BlurredBackgroundBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            BlurredImageView blurredImageView) {
        super(bindingComponent, root
              , blurredImageView
              );
    }

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Defaults to zero. n() sets 0x1, and f() puts it back to zero.
     */
    public long mDirtyFlags;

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

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
