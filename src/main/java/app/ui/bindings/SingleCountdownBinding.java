/*
 * Binding over one caller-supplied text view, with no view id map, tracking changes in one flag
 * word under the instance lock.
 */
package app.ui.bindings;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;

public final class SingleCountdownBinding extends androidx.databinding.ViewDataBinding {
    public static final int id = 0;
    /**
     * Starts at 0 because the constructor never calls n, so l returns false until n runs.
     */
    public long dirtyFlags;
    public final MaterialTextView textView;

    @Override
    public final boolean q(int i, int i2, Object obj) {
        return false;
    }

    public SingleCountdownBinding(androidx.databinding.DataBindingComponent eVar, View view, MaterialTextView materialTextView) {
        super(id, view, eVar);
        this.textView = materialTextView;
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
        // Called once the lock is released.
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
