package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexConstraintLayout;

/**
 * Concrete ConstraintItemBinding that tracks state in a single dirtyFlags word under the instance
 * lock. n writes 1 and then calls s, l tests for nonzero, and f writes 0. q returns false for
 * every observable change. The static initializer loads three view ids into viewIdMap with the
 * values 1, 2 and 3.
 */
public final class ConstraintItemBindingImpl extends ConstraintItemBinding {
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

    public ConstraintItemBindingImpl(DataBindingComponent bindingComponent, View root, GarbebexConstraintLayout rootLayout, AppCompatImageView iconView, TextView labelView) {
        super(bindingComponent, root, rootLayout, iconView, labelView);
    }

    static {
        viewIdMap.put(2131363396, 1);
        viewIdMap.put(2131363407, 2);
        viewIdMap.put(2131363366, 3);
    }
}
