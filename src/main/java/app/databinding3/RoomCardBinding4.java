/*
 * Concrete ImageViewBindingBase subclass that passes its overlay, image and background views to
 * the superclass and keeps a dirty-flag word with no bound values. The constructor does not call
 * n(), so mDirtyFlags keeps Java's default 0 and l() returns false until n() sets it to 1. f()
 * resets it to 0.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class RoomCardBinding4 extends ImageViewBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362114, 1);
        sViewsWithIds.put(2131363251, 2);
        sViewsWithIds.put(2131365256, 3);
        sViewsWithIds.put(2131363232, 4);
    }

    public RoomCardBinding4(DataBindingComponent component, View view, View overlay, ImageView image, ConstraintLayout background) {
        super(component, view, overlay, image, background);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
}
