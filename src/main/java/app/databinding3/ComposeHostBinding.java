/*
 * Wraps a layout whose content is a ComposeView and exposes that view as composeView. Its
 * dirty-flag word is set to 0x1 by n(), tested by l() and cleared by f(); none of these calls
 * updates a view.
 */
package app.databinding3;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ComposeHostBinding extends ViewDataBinding {
    public long dirtyFlags;

    public final ComposeView composeView;

    public ComposeHostBinding(
            DataBindingComponent bindingComponent,
            View root,
            ComposeView composeView) {
        // Zero is passed as the first superclass argument, and q() returns false for every field.
        super(0, root, bindingComponent);
        this.composeView = composeView;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Replaces any earlier value with 0x1 before s() runs.
            dirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
