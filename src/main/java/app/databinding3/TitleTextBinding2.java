/*
 * Wraps a single material text view with no bound variables: n sets bit 1, l reports it as
 * pending, and f clears it without touching the view. A static helper returns the binding attached
 * to an already inflated view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TitleTextBinding2 extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public long dirtyFlags;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor does not call n, so dirtyFlags starts at 0 and l returns false until n runs.
     */
    public TitleTextBinding2(DataBindingComponent bindingComponent, View root, MaterialTextView materialTextView) {
        super(0, root, bindingComponent);
        this.titleView = materialTextView;
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static TitleTextBinding2 bind(android.view.View view) {
        // The generic return type is inferred as TitleTextBinding2, so the result is cast to that
        // type at this return.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
