/*
 * Concrete binding with no views or variables: it passes its three constructor arguments straight
 * to ViewDataBinding, and its dirty flag only records whether n() has run since the last f().
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class SimpleBinding extends ViewDataBinding {

    @Override
    public final void f() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    public long mDirtyFlags;

    public SimpleBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        // No local field exists, so every change report returns false.
        return false;
    }
}
