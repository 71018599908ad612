/*
 * Subclass of TextBinding that adds a dirty-flag word and a key-to-slot table but binds no values.
 * Its constructor hands the component, view and bottom layout straight to the superclass. The
 * constructor neither sets mDirtyFlags nor calls n(), so the long field starts at Java's default 0
 * and l() reports false until n() sets it to 1; f() only clears it again.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.databinding.TextBinding;

public final class CylaRaLayoutBinding extends TextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364514, 1);
        sViewsWithIds.put(2131364541, 2);
        sViewsWithIds.put(2131362678, 3);
        sViewsWithIds.put(2131364599, 4);
        sViewsWithIds.put(2131364505, 5);
        sViewsWithIds.put(2131364545, 6);
        sViewsWithIds.put(2131364487, 7);
        sViewsWithIds.put(2131364578, 8);
    }

    public CylaRaLayoutBinding(DataBindingComponent component, View view, ConstraintLayout bottom) {
        super(component, view, bottom);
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
