/*
 * Wraps one FrameLayout as a ViewDataBinding with no variables: n() marks bit 0x1 and calls s(),
 * l() reports whether any bit is set, q() ignores every change, and f() only clears the bits.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FrameBinding extends ViewDataBinding {
    public final FrameLayout container;
    /**
     * Starts at 0 because the constructor does not call n(); every read and write of it happens
     * under the instance lock.
     */
    public long dirtyFlags;

    public FrameBinding(DataBindingComponent bindingComponent, View root, FrameLayout container) {
        super(0, root, bindingComponent);
        this.container = container;
    }

    @Override
    public final void n() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        this.s();
    }

    @Override
    public final boolean l() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void f() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
