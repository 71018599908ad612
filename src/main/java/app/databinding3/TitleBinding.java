/*
 * Binds a title row whose text view and root layout are passed in and forwarded to TextRowBinding.
 * It binds no data and only tracks a dirty flag that n() sets and f() clears. Its constructor
 * calls neither v nor n(), so nothing is marked pending when it is created.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class TitleBinding extends TextRowBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The default 0 means l() is false until n() runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363393, 1);
        sViewsWithIds.put(2131363394, 2);
    }

    public TitleBinding(View root, TextView textView, ConstraintLayout rootLayout, DataBindingComponent bindingComponent) {
        super(root, textView, rootLayout, bindingComponent);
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
        // Always false; nothing observed can change.
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Clearing the flag is the whole binding step.
            this.mDirtyFlags = 0L;
        }
    }

}
