/*
 * Concrete binding holding one RecyclerView, with the shared synchronized dirty-flag methods and
 * an inflate helper. Like FrameLayoutBinding, it sets NO_ID in a static block and extends
 * ViewDataBinding directly.
 */
package app.databinding3;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewBinding extends androidx.databinding.ViewDataBinding {
    public long dirtyFlags;

    public final RecyclerView recyclerView;

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        s();
    }

    @Override
    public final boolean q(int idx, int flags, Object arg) {
        return false;
    }

    public RecyclerViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }

    /** Inflates the layout of this binding into parent. */
    public static RecyclerViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The layout is passed as a literal int rather than an R reference; with attachToParent
        // false, the returned root is left detached and parent only supplies layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131559163, parent, attachToParent);
    }
}
