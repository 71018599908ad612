/*
 * Concrete binding whose two text views come from the caller and go to BaseTextPairBinding; its
 * viewIdMap holds the same two ids as CountdownBinding's. f zeroes the flag word under the lock,
 * and n sets it to 1 and then calls s.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class TextPairBinding extends BaseTextPairBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so l returns false until n runs.
     */
    public long dirtyFlags;

    static {
        viewIdMap.put(2131364990, 1);
        viewIdMap.put(2131362119, 2);
    }

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    public TextPairBinding(androidx.databinding.DataBindingComponent eVar, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
        super(eVar, view, materialTextView, materialTextView2);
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
