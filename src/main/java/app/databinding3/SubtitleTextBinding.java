/*
 * Wraps a single material text view with no bound variables: n sets bit 1 as a full rebind, l
 * reports it as pending, and f clears it without changing the view.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class SubtitleTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public long dirtyFlags;
    public final MaterialTextView titleView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor stores the view and does not call n, so dirtyFlags starts at 0 and l returns
     * false until n runs.
     */
    public SubtitleTextBinding(DataBindingComponent component, View root, MaterialTextView materialTextView) {
        super(0, root, component);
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
}
