package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete ConstraintTextBinding whose dirtyFlags word is read and written only under the instance
 * lock. n sets the word to 1 and then calls s, l returns true for any nonzero value, f clears it,
 * and q reports no handled observable change. The static block maps a single view id to index 1 in
 * viewIdMap.
 */
public final class ConstraintTextBindingImpl extends ConstraintTextBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    public void n() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        s();
    }

    public boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    public void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public boolean q(int bindingComponent, int rootLayout, Object observable) {
        return false;
    }

    /**
     * Argument order matches ConstraintTextBinding: root first, DataBindingComponent last.
     */
    public ConstraintTextBindingImpl(View root, TextView composeView, ConstraintLayout composeView2, DataBindingComponent bindingComponent) {
        super(root, composeView, composeView2, bindingComponent);
    }

    static {
        viewIdMap.put(2131363407, 1);
    }
}
