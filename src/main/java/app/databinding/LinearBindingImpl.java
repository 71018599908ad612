package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import io.common.ui.views.background.GarbebexLinearLayout;

/**
 * Concrete LinearBinding that guards its dirtyFlags word with synchronized(this). n sets the word
 * to 1 and then calls s, l is true while the word is nonzero, and f zeroes it. q returns false for
 * every observable change. The static block maps two view ids to 1 and 2 in viewIdMap.
 */
public final class LinearBindingImpl extends LinearBinding {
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

    public LinearBindingImpl(DataBindingComponent bindingComponent, View root, GarbebexLinearLayout rootLayout, AppCompatImageView iconView, TextView labelView) {
        super(bindingComponent, root, rootLayout, iconView, labelView);
    }

    static {
        viewIdMap.put(2131363396, 1);
        viewIdMap.put(2131363407, 2);
    }
}
