/*
 * Binding for a layout made of one MaterialButton, with no variables: f() clears mDirtyFlags
 * without touching the button, l() reports whether n() has set it since, and bind looks the
 * binding up through DataBindingUtil.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonBinding extends ViewDataBinding {
    public static final int noId = 0;

    public final MaterialButton button;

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

    /**
     * mDirtyFlags stays 0 after construction because n() is not called here.
     */
    public MaterialButtonBinding(DataBindingComponent bindingComponent, View root, MaterialButton button2) {
        super(0, root, bindingComponent);
        this.button = button2;
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /** The binding of a view inflated from one of this binding's layouts. */
    public static MaterialButtonBinding bind(android.view.View view) {
        // The result is returned as a MaterialButtonBinding, so a view bound to another binding
        // type throws ClassCastException here.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
