/*
 * Binds a layout whose only held view is a root FrameLayout. The public constructor gets a
 * bindings array from root, and the private one takes slot 0 as rootLayout and clears its tag. The
 * l(), f() and n() methods read or write dirtyFlags under this object's monitor, and n() sets it
 * to 1 before calling s(). The static inflate builds the binding from a fixed layout resource.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public final class FrameOnlyBinding extends ViewDataBinding {
    public static final int UNUSED_STATIC_ID = 0;

    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    public FrameOnlyBinding(View root) {
        // null is passed where other bindings pass sViewsWithIds, and the size is 1 because only
        // slot 0 is read.
        this(root, p(root, 1, null, null));
    }

    // The views are mapped once before the superclass is set up.
    private FrameOnlyBinding(View root, Object[] bindings) {
        super(0, root, null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        v(root);
        n();
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        s();
    }

    /** Inflates the layout of this binding into parent. */
    public static FrameOnlyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558939, parent, attachToParent);
    }
}
