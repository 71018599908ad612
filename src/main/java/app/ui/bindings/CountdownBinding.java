/*
 * Concrete binding over two text views supplied by the caller, with dirty tracking in one flag
 * word under the instance lock. The two ids in viewIdMap map to 1 and 2, but the constructor takes
 * its views directly as arguments.
 */
package app.ui.bindings;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class CountdownBinding extends BaseCountdownBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * It has no initializer and the constructor never calls n, so it starts at 0 and l returns
     * false until n runs.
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

    public CountdownBinding(androidx.databinding.DataBindingComponent eVar, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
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
