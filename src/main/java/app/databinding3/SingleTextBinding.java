/*
 * Binds a layout with a single MaterialTextView and no data, keeping only a dirty flag that n()
 * raises and f() clears. The view is handed in through the constructor instead of being looked up.
 */
package app.databinding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class SingleTextBinding extends ViewDataBinding {

    public static final int NONE;
    public final MaterialTextView textView;
    /**
     * Starts at 0, so l() is false until n() sets bit 0x1.
     */
    public long mDirtyFlags;

    static {
        NONE = 0;
    }

    public SingleTextBinding(final DataBindingComponent bindingComponent, final View root, final MaterialTextView textView) {
        super(0, root, bindingComponent);
        this.textView = textView;
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o2) {
        // Always false, whatever change is reported.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Only clears the flag; the text view is never written here.
            this.mDirtyFlags = 0L;
        }
    }

}
