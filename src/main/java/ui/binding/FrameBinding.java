/*
 * Data binding for a layout whose only bound view is a FrameLayout, driven by one dirty bit. n
 * marks the binding dirty and then calls s, and l reports whether work is pending. f reads and
 * clears the flags under the lock, then applies a fixed view state to the frame when bit 1 was
 * set. q turns down every property change.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.support2.UiHelpers;

public final class FrameBinding extends ViewDataBinding {

    public static final int EMPTY_FLAGS = 0;
    public final FrameLayout frame;
    public long dirtyFlags;


    public FrameBinding(DataBindingComponent bindable, View view, FrameLayout frame) {
        super(0, view, bindable);
        this.frame = frame;
    }

    @Override
    public final void f() {
        long flags;
        // Reading and clearing the flags together under the lock means a flag set by n during the
        // apply below is kept for the next pass.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        if ((flags & 1) != 0) {
            UiHelpers.applyViewState(this.frame, false, true, false);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Assigns the value instead of OR-ing it in, since bit 1 is the only flag this binding
            // uses.
            this.dirtyFlags = 1;
        }
        this.s();
    }

    @Override
    public final boolean q(int localFieldId, int propertyId, Object value) {
        return false;
    }
}
