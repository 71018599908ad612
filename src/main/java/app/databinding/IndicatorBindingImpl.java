package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import io.menu.internal.ui.view.ProductCenterIndicatorView;

/**
 * Concrete IndicatorBinding with one lock-guarded dirtyFlags word. n sets the word to 1 and
 * afterwards calls s, l returns whether the word is nonzero, and f resets it to 0. q returns false
 * for each observable change. The static block puts two view ids into viewIdMap, mapped to 1 and
 * 2.
 */
public final class IndicatorBindingImpl extends IndicatorBinding {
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

    public IndicatorBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, RecyclerView recyclerView, ProductCenterIndicatorView indicatorView) {
        super(bindingComponent, root, rootLayout, recyclerView, indicatorView);
    }

    static {
        viewIdMap.put(2131363376, 1);
        viewIdMap.put(2131364143, 2);
    }
}
