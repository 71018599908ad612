package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Concrete TextBinding built through the five-argument super constructor. It holds one dirtyFlags
 * word under the instance lock: n sets it to 1 and then calls s, l returns true while it is
 * nonzero, and f resets it. q returns false for every observable change. The static block maps two
 * view ids to 1 and 2 in viewIdMap.
 */
public final class TextBindingImpl extends TextBinding {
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

    public TextBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView recyclerView, AppCompatTextView indicatorView) {
        super(bindingComponent, root, rootLayout, recyclerView, indicatorView);
    }

    static {
        viewIdMap.put(2131363372, 1);
        viewIdMap.put(2131363407, 2);
    }
}
